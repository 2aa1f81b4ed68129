/*
 * Lists the community screens that a component built on the AppComponent can fill: four list
 * fragments, for discussions, reviews, help posts and a second discussion list, and three detail
 * activities. Each screen's setupActivityComponent builds a fresh instance through the builder and
 * calls the matching inject, which fills its @Inject presenter field from the shared BookApi.
 */
package com.lemon.kxyd1.component;

import com.lemon.kxyd1.ui.fragment.BookDiscussionFragment;
import com.lemon.kxyd1.ui.activity.BookDiscussionDetailActivity;
import com.lemon.kxyd1.ui.fragment.BookReviewFragment;
import com.lemon.kxyd1.ui.activity.BookReviewDetailActivity;
import com.lemon.kxyd1.ui.fragment.BookHelpFragment;
import com.lemon.kxyd1.ui.activity.BookHelpDetailActivity;
import com.lemon.kxyd1.ui.fragment.GirlBookDiscussionFragment;

/** Implemented by DaggerCommunityComponent: each inject sets the screen's presenter and returns the screen. */
public interface CommunityComponent {
    BookDiscussionFragment inject(BookDiscussionFragment bookDiscussionFragment);

    BookDiscussionDetailActivity inject(BookDiscussionDetailActivity bookDiscussionDetailActivity);

    BookReviewFragment inject(BookReviewFragment bookReviewFragment);

    BookReviewDetailActivity inject(BookReviewDetailActivity bookReviewDetailActivity);

    BookHelpFragment inject(BookHelpFragment bookHelpFragment);

    BookHelpDetailActivity inject(BookHelpDetailActivity bookHelpDetailActivity);

    GirlBookDiscussionFragment inject(GirlBookDiscussionFragment girlBookDiscussionFragment);
}
