/*
 * Declares only the empty ReviewsBean, the review list fragment's item type.
 */
package com.lemon.kxyd1.bean;

public class BookReviewList {
    public static class ReviewsBean {
    }
}
