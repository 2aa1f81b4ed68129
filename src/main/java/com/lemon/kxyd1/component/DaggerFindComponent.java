/*
 * Connects the discovery screens (top and sub category lists, ranking pages, subject book lists
 * and their fragments) to presenters built on one BookApi obtained from a parent AppComponent.
 * Construction goes through Builder: appComponent must be set, then build() runs initialize, which
 * assigns each provider before the injectors created from it. Fragment injectors reuse
 * BaseRVFragment injectors typed by presenter and item bean, while activity injectors come from
 * each activity's own injector class. The SubRankPresenter provider feeds two injectors, and
 * SubRankActivity is handled by an injector that does nothing.
 */
package com.lemon.kxyd1.component;

import com.lemon.kxyd1.api.BookApi;
import com.lemon.kxyd1.base.BaseRVFragment;
import com.lemon.kxyd1.base.BaseRVFragment_MembersInjector;
import com.lemon.kxyd1.bean.BookLists;
import com.lemon.kxyd1.bean.BooksByCats;
import com.lemon.kxyd1.ui.activity.SubCategoryListActivity;
import com.lemon.kxyd1.ui.activity.SubCategoryListActivity_MembersInjector;
import com.lemon.kxyd1.ui.activity.SubOtherHomeRankActivity;
import com.lemon.kxyd1.ui.activity.SubOtherHomeRankActivity_MembersInjector;
import com.lemon.kxyd1.ui.activity.SubRankActivity;
import com.lemon.kxyd1.ui.activity.SubjectBookListActivity;
import com.lemon.kxyd1.ui.activity.SubjectBookListActivity_MembersInjector;
import com.lemon.kxyd1.ui.activity.SubjectBookListDetailActivity;
import com.lemon.kxyd1.ui.activity.SubjectBookListDetailActivity_MembersInjector;
import com.lemon.kxyd1.ui.activity.TopCategoryListActivity;
import com.lemon.kxyd1.ui.activity.TopCategoryListActivity_MembersInjector;
import com.lemon.kxyd1.ui.activity.TopRankActivity;
import com.lemon.kxyd1.ui.activity.TopRankActivity_MembersInjector;
import com.lemon.kxyd1.ui.fragment.SubCategoryFragment;
import com.lemon.kxyd1.ui.fragment.SubRankFragment;
import com.lemon.kxyd1.ui.fragment.SubjectFragment;
import com.lemon.kxyd1.ui.presenter.SubCategoryActivityPresenter;
import com.lemon.kxyd1.ui.presenter.SubCategoryActivityPresenter_Factory;
import com.lemon.kxyd1.ui.presenter.SubCategoryFragmentPresenter;
import com.lemon.kxyd1.ui.presenter.SubCategoryFragmentPresenter_Factory;
import com.lemon.kxyd1.ui.presenter.SubRankPresenter;
import com.lemon.kxyd1.ui.presenter.SubRankPresenter_Factory;
import com.lemon.kxyd1.ui.presenter.SubjectBookListDetailPresenter;
import com.lemon.kxyd1.ui.presenter.SubjectBookListDetailPresenter_Factory;
import com.lemon.kxyd1.ui.presenter.SubjectBookListPresenter;
import com.lemon.kxyd1.ui.presenter.SubjectBookListPresenter_Factory;
import com.lemon.kxyd1.ui.presenter.SubjectFragmentPresenter;
import com.lemon.kxyd1.ui.presenter.SubjectFragmentPresenter_Factory;
import com.lemon.kxyd1.ui.presenter.TopCategoryListPresenter;
import com.lemon.kxyd1.ui.presenter.TopCategoryListPresenter_Factory;
import com.lemon.kxyd1.ui.presenter.TopRankPresenter;
import com.lemon.kxyd1.ui.presenter.TopRankPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Implements FindComponent; instances come only from Builder.build(), because the constructor is
 * private.
 */
public final class DaggerFindComponent implements FindComponent {
  /**
   * Every presenter provider below reads BookApi through this, which calls the AppComponent on
   * each get() without caching.
   */
  private Provider<BookApi> getReaderApiProvider;

  private Provider<TopCategoryListPresenter> topCategoryListPresenterProvider;

  private MembersInjector<TopCategoryListActivity> topCategoryListActivityMembersInjector;

  private Provider<SubCategoryActivityPresenter> subCategoryActivityPresenterProvider;

  private MembersInjector<SubCategoryListActivity> subCategoryListActivityMembersInjector;

  private Provider<SubCategoryFragmentPresenter> subCategoryFragmentPresenterProvider;

  /**
   * Typed by presenter and BooksByCats.BooksBean items; the sub-category fragment injector
   * delegates to it.
   */
  private
      MembersInjector<BaseRVFragment<SubCategoryFragmentPresenter, BooksByCats.BooksBean>>
          subCategoryBaseRVFragmentMembersInjector;

  private MembersInjector<SubCategoryFragment> subCategoryFragmentMembersInjector;

  private Provider<TopRankPresenter> topRankPresenterProvider;

  private MembersInjector<TopRankActivity> topRankActivityMembersInjector;

  /**
   * Shared by the SubOtherHomeRankActivity injector and the sub-rank BaseRVFragment injector.
   */
  private Provider<SubRankPresenter> subRankPresenterProvider;

  private MembersInjector<SubOtherHomeRankActivity> subOtherHomeRankActivityMembersInjector;

  /**
   * Uses the same BooksByCats.BooksBean item type as the sub-category base injector, but with a
   * SubRankPresenter.
   */
  private MembersInjector<BaseRVFragment<SubRankPresenter, BooksByCats.BooksBean>>
      subRankBaseRVFragmentMembersInjector;

  private MembersInjector<SubRankFragment> subRankFragmentMembersInjector;

  private Provider<SubjectBookListPresenter> subjectBookListPresenterProvider;

  private MembersInjector<SubjectBookListActivity> subjectBookListActivityMembersInjector;

  private Provider<SubjectFragmentPresenter> subjectFragmentPresenterProvider;

  /**
   * Typed by presenter and BookLists.BookListsBean items, unlike the two BooksByCats-based base
   * injectors above.
   */
  private
      MembersInjector<BaseRVFragment<SubjectFragmentPresenter, BookLists.BookListsBean>>
          subjectBaseRVFragmentMembersInjector;

  private MembersInjector<SubjectFragment> subjectFragmentMembersInjector;

  private Provider<SubjectBookListDetailPresenter> subjectBookListDetailPresenterProvider;

  private
      MembersInjector<SubjectBookListDetailActivity>
          subjectBookListDetailActivityMembersInjector;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns fields strictly in dependency order: BookApi provider, then each presenter provider,
   * then the injectors built from it. Reordering would hand a null provider to create.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.getReaderApiProvider =
        new Factory<BookApi>() {
          // Captured once during initialize, so later calls on the Builder do not reach this
          // component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public BookApi get() {
            // Turns a null BookApi from the AppComponent into a NullPointerException with this
            // message, so no presenter receives null through this provider.
            return Objects.requireNonNull(
                appComponent.getReaderApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Each presenter factory in this method receives a no-op injector for its own members plus the
    // shared BookApi provider.
    this.topCategoryListPresenterProvider =
        TopCategoryListPresenter_Factory.create(
            MembersInjectors.noOp(), getReaderApiProvider);
    this.topCategoryListActivityMembersInjector =
        TopCategoryListActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            topCategoryListPresenterProvider);
    this.subCategoryActivityPresenterProvider =
        SubCategoryActivityPresenter_Factory.create(
            MembersInjectors.noOp(), getReaderApiProvider);
    this.subCategoryListActivityMembersInjector =
        SubCategoryListActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            subCategoryActivityPresenterProvider);
    this.subCategoryFragmentPresenterProvider =
        SubCategoryFragmentPresenter_Factory.create(
            MembersInjectors.noOp(), getReaderApiProvider);
    this.subCategoryBaseRVFragmentMembersInjector =
        BaseRVFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            subCategoryFragmentPresenterProvider);
    // The sub-category fragment injector is the base injector viewed at the subclass type, so only
    // BaseRVFragment members get filled.
    this.subCategoryFragmentMembersInjector =
        MembersInjectors.delegatingTo(subCategoryBaseRVFragmentMembersInjector);
    this.topRankPresenterProvider =
        TopRankPresenter_Factory.create(MembersInjectors.noOp(), getReaderApiProvider);
    this.topRankActivityMembersInjector =
        TopRankActivity_MembersInjector.create(
            MembersInjectors.noOp(), topRankPresenterProvider);
    // Created once and passed to both the activity injector and the fragment base injector below,
    // so both draw presenters from the same provider object.
    this.subRankPresenterProvider =
        SubRankPresenter_Factory.create(MembersInjectors.noOp(), getReaderApiProvider);
    this.subOtherHomeRankActivityMembersInjector =
        SubOtherHomeRankActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            subRankPresenterProvider);
    this.subRankBaseRVFragmentMembersInjector =
        BaseRVFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            subRankPresenterProvider);
    // Delegates to the sub-rank base injector, giving SubRankFragment the same BaseRVFragment
    // injection with a SubRankPresenter.
    this.subRankFragmentMembersInjector =
        MembersInjectors.delegatingTo(subRankBaseRVFragmentMembersInjector);
    this.subjectBookListPresenterProvider =
        SubjectBookListPresenter_Factory.create(MembersInjectors.noOp(), getReaderApiProvider);
    this.subjectBookListActivityMembersInjector =
        SubjectBookListActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            subjectBookListPresenterProvider);
    this.subjectFragmentPresenterProvider =
        SubjectFragmentPresenter_Factory.create(MembersInjectors.noOp(), getReaderApiProvider);
    this.subjectBaseRVFragmentMembersInjector =
        BaseRVFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            subjectFragmentPresenterProvider);
    // Subject fragments likewise get only the BaseRVFragment injection, with a
    // SubjectFragmentPresenter.
    this.subjectFragmentMembersInjector =
        MembersInjectors.delegatingTo(subjectBaseRVFragmentMembersInjector);
    this.subjectBookListDetailPresenterProvider =
        SubjectBookListDetailPresenter_Factory.create(
            MembersInjectors.noOp(), getReaderApiProvider);
    // Last assignment; after it every injector field used by the inject methods is non-null.
    this.subjectBookListDetailActivityMembersInjector =
        SubjectBookListDetailActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            subjectBookListDetailPresenterProvider);
  }

  /**
   * Runs the top-category injector on the given activity and returns the same instance for
   * chaining.
   */
  @Override
  public TopCategoryListActivity inject(TopCategoryListActivity categoryListActivity) {
    topCategoryListActivityMembersInjector.injectMembers(categoryListActivity);
    return categoryListActivity;
  }

  /**
   * Reachable only from Builder.build(); it wires every field before the instance is returned.
   */
  private DaggerFindComponent(Builder builder) {
    initialize(builder);
  }

  @Override
  public SubCategoryListActivity inject(SubCategoryListActivity subCategoryListActivity) {
    subCategoryListActivityMembersInjector.injectMembers(subCategoryListActivity);
    return subCategoryListActivity;
  }

  @Override
  public SubCategoryFragment inject(SubCategoryFragment subCategoryFragment) {
    subCategoryFragmentMembersInjector.injectMembers(subCategoryFragment);
    return subCategoryFragment;
  }

  @Override
  public TopRankActivity inject(TopRankActivity topRankActivity) {
    topRankActivityMembersInjector.injectMembers(topRankActivity);
    return topRankActivity;
  }

  /**
   * No injector is stored for SubRankActivity; noOp leaves the instance unchanged, so nothing is
   * injected into it.
   */
  @Override
  public SubRankActivity inject(SubRankActivity subRankActivity) {
    MembersInjectors.noOp().injectMembers(subRankActivity);
    return subRankActivity;
  }

  /**
   * Uses the injector built from the shared SubRankPresenter provider.
   */
  @Override
  public SubOtherHomeRankActivity inject(SubOtherHomeRankActivity subOtherHomeRankActivity) {
    subOtherHomeRankActivityMembersInjector.injectMembers(subOtherHomeRankActivity);
    return subOtherHomeRankActivity;
  }

  @Override
  public SubRankFragment inject(SubRankFragment subRankFragment) {
    subRankFragmentMembersInjector.injectMembers(subRankFragment);
    return subRankFragment;
  }

  @Override
  public SubjectBookListActivity inject(SubjectBookListActivity subjectBookListActivity) {
    subjectBookListActivityMembersInjector.injectMembers(subjectBookListActivity);
    return subjectBookListActivity;
  }

  @Override
  public SubjectFragment inject(SubjectFragment subjectFragment) {
    subjectFragmentMembersInjector.injectMembers(subjectFragment);
    return subjectFragment;
  }

  /**
   * Injects the detail activity with the injector built on the SubjectBookListDetailPresenter
   * provider and returns the same object.
   */
  @Override
  public SubjectBookListDetailActivity inject(
      SubjectBookListDetailActivity categoryListActivity) {
    subjectBookListDetailActivityMembersInjector.injectMembers(categoryListActivity);
    return categoryListActivity;
  }

  /**
   * Holds the single required AppComponent; obtained only through builder().
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Rejects null immediately with a NullPointerException; a second call replaces the first
     * value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Objects.requireNonNull(appComponent, "appComponent");
      return this;
    }

    /**
     * Calling build() before appComponent throws IllegalStateException; otherwise each call
     * creates a new component wired to the current AppComponent.
     */
    public FindComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerFindComponent(this);
    }
  }
}
