/*
 * Lists the discovery screens, seven activities and three fragments, that a component built on the
 * AppComponent can fill. Each screen builds a fresh instance in setupActivityComponent and calls
 * its matching inject, which fills any @Inject presenter field. The screens cover category lists,
 * ranks and subject book lists, each with a top-level or list screen and sub or detail screens.
 */
package com.lemon.kxyd1.component;

import com.lemon.kxyd1.ui.activity.TopCategoryListActivity;
import com.lemon.kxyd1.ui.activity.SubCategoryListActivity;
import com.lemon.kxyd1.ui.fragment.SubCategoryFragment;
import com.lemon.kxyd1.ui.activity.TopRankActivity;
import com.lemon.kxyd1.ui.activity.SubRankActivity;
import com.lemon.kxyd1.ui.activity.SubOtherHomeRankActivity;
import com.lemon.kxyd1.ui.fragment.SubRankFragment;
import com.lemon.kxyd1.ui.activity.SubjectBookListActivity;
import com.lemon.kxyd1.ui.fragment.SubjectFragment;
import com.lemon.kxyd1.ui.activity.SubjectBookListDetailActivity;

/** Implemented by DaggerFindComponent: each inject sets the screen's presenter and returns the screen. */
public interface FindComponent {
    TopCategoryListActivity inject(TopCategoryListActivity topCategoryListActivity);

    SubCategoryListActivity inject(SubCategoryListActivity subCategoryListActivity);

    SubCategoryFragment inject(SubCategoryFragment subCategoryFragment);

    TopRankActivity inject(TopRankActivity topRankActivity);

    SubRankActivity inject(SubRankActivity subRankActivity);

    SubOtherHomeRankActivity inject(SubOtherHomeRankActivity subOtherHomeRankActivity);

    /**
     * Both this fragment and SubOtherHomeRankActivity take a SubRankPresenter from this component.
     */
    SubRankFragment inject(SubRankFragment subRankFragment);

    SubjectBookListActivity inject(SubjectBookListActivity subjectBookListActivity);

    SubjectFragment inject(SubjectFragment subjectFragment);

    SubjectBookListDetailActivity inject(SubjectBookListDetailActivity subjectBookListDetailActivity);
}
