/*
 * Declares only the empty PostsBean, item type of both discussion fragments.
 */
package com.lemon.kxyd1.bean;

public class DiscussionList {
    public static class PostsBean {
    }
}
