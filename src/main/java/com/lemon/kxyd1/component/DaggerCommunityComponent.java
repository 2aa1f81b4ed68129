/*
 * Connects the community screens (discussion, review, help and girl discussion lists, plus their
 * detail pages) to presenters that all draw on one BookApi supplied by a parent AppComponent. A
 * caller gets a Builder, sets the AppComponent and calls build(), whose private constructor runs
 * initialize once to store providers and member injectors in fields. Each inject method then
 * passes the given screen to its stored injector and returns that same object. Fields are written
 * only during construction, and initialize must assign a provider before any injector created from
 * it, because create receives the field's value at that moment.
 */
package com.lemon.kxyd1.component;

import com.lemon.kxyd1.api.BookApi;
import com.lemon.kxyd1.base.BaseRVFragment;
import com.lemon.kxyd1.base.BaseRVFragment_MembersInjector;
import com.lemon.kxyd1.bean.BookHelpList;
import com.lemon.kxyd1.bean.BookReviewList;
import com.lemon.kxyd1.bean.DiscussionList;
import com.lemon.kxyd1.ui.activity.BookDiscussionDetailActivity;
import com.lemon.kxyd1.ui.activity.BookDiscussionDetailActivity_MembersInjector;
import com.lemon.kxyd1.ui.activity.BookHelpDetailActivity;
import com.lemon.kxyd1.ui.activity.BookHelpDetailActivity_MembersInjector;
import com.lemon.kxyd1.ui.activity.BookReviewDetailActivity;
import com.lemon.kxyd1.ui.activity.BookReviewDetailActivity_MembersInjector;
import com.lemon.kxyd1.ui.fragment.BookDiscussionFragment;
import com.lemon.kxyd1.ui.fragment.BookHelpFragment;
import com.lemon.kxyd1.ui.fragment.BookReviewFragment;
import com.lemon.kxyd1.ui.fragment.GirlBookDiscussionFragment;
import com.lemon.kxyd1.ui.presenter.BookDiscussionDetailPresenter;
import com.lemon.kxyd1.ui.presenter.BookDiscussionDetailPresenter_Factory;
import com.lemon.kxyd1.ui.presenter.BookDiscussionPresenter;
import com.lemon.kxyd1.ui.presenter.BookDiscussionPresenter_Factory;
import com.lemon.kxyd1.ui.presenter.BookHelpDetailPresenter;
import com.lemon.kxyd1.ui.presenter.BookHelpDetailPresenter_Factory;
import com.lemon.kxyd1.ui.presenter.BookHelpPresenter;
import com.lemon.kxyd1.ui.presenter.BookHelpPresenter_Factory;
import com.lemon.kxyd1.ui.presenter.BookReviewDetailPresenter;
import com.lemon.kxyd1.ui.presenter.BookReviewDetailPresenter_Factory;
import com.lemon.kxyd1.ui.presenter.BookReviewPresenter;
import com.lemon.kxyd1.ui.presenter.BookReviewPresenter_Factory;
import com.lemon.kxyd1.ui.presenter.GirlBookDiscussionPresenter;
import com.lemon.kxyd1.ui.presenter.GirlBookDiscussionPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Implements CommunityComponent; instances come only from Builder.build(), since the constructor
 * is private.
 */
public final class DaggerCommunityComponent implements CommunityComponent {
  /**
   * Supplies BookApi to every presenter provider below; it asks the AppComponent on each get() and
   * keeps no copy of the result.
   */
  private Provider<BookApi> getReaderApiProvider;

  private Provider<BookDiscussionPresenter> bookDiscussionPresenterProvider;

  /**
   * Injects BaseRVFragment members for the discussion list, typed by its presenter and
   * DiscussionList.PostsBean items; the fragment injector below delegates to it.
   */
  private MembersInjector<BaseRVFragment<BookDiscussionPresenter, DiscussionList.PostsBean>>
      discussionBaseRVFragmentMembersInjector;

  private MembersInjector<BookDiscussionFragment> bookDiscussionFragmentMembersInjector;

  private Provider<BookDiscussionDetailPresenter> bookDiscussionDetailPresenterProvider;

  private MembersInjector<BookDiscussionDetailActivity> bookDiscussionDetailActivityMembersInjector;

  private Provider<BookReviewPresenter> bookReviewPresenterProvider;

  private MembersInjector<BaseRVFragment<BookReviewPresenter, BookReviewList.ReviewsBean>>
      reviewBaseRVFragmentMembersInjector;

  private MembersInjector<BookReviewFragment> bookReviewFragmentMembersInjector;

  private Provider<BookReviewDetailPresenter> bookReviewDetailPresenterProvider;

  private MembersInjector<BookReviewDetailActivity> bookReviewDetailActivityMembersInjector;

  private Provider<BookHelpPresenter> bookHelpPresenterProvider;

  private MembersInjector<BaseRVFragment<BookHelpPresenter, BookHelpList.HelpsBean>>
      helpBaseRVFragmentMembersInjector;

  private MembersInjector<BookHelpFragment> bookHelpFragmentMembersInjector;

  private Provider<BookHelpDetailPresenter> bookHelpDetailPresenterProvider;

  private MembersInjector<BookHelpDetailActivity> bookHelpDetailActivityMembersInjector;

  private Provider<GirlBookDiscussionPresenter> girlBookDiscussionPresenterProvider;

  private MembersInjector<BaseRVFragment<GirlBookDiscussionPresenter, DiscussionList.PostsBean>>
      girlBaseRVFragmentMembersInjector;

  private MembersInjector<GirlBookDiscussionFragment> girlBookDiscussionFragmentMembersInjector;

  /**
   * Starting point for creating the component; the returned Builder must receive an AppComponent
   * before build() succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fills every field in dependency order. The BookApi provider comes first, then for each screen
   * its presenter provider, then the injector that takes that provider. Moving an injector above
   * its provider would pass null into create.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.getReaderApiProvider =
        new Factory<BookApi>() {
          // Captures the AppComponent when initialize runs, so a later appComponent call on the
          // same Builder does not change this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public BookApi get() {
            // A null BookApi from the AppComponent fails here with a NullPointerException carrying
            // this message, so presenters never receive null from this provider.
            return Objects.requireNonNull(
                appComponent.getReaderApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Every presenter factory in this method gets a no-op injector for its own members and the
    // shared BookApi provider.
    this.bookDiscussionPresenterProvider =
        BookDiscussionPresenter_Factory.create(
            MembersInjectors.noOp(), getReaderApiProvider);
    this.discussionBaseRVFragmentMembersInjector =
        BaseRVFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            bookDiscussionPresenterProvider);
    // The fragment injector is the BaseRVFragment injector viewed at the subclass type, so
    // injecting a BookDiscussionFragment runs only the base-class injection with a discussion
    // presenter.
    this.bookDiscussionFragmentMembersInjector =
        MembersInjectors.delegatingTo(discussionBaseRVFragmentMembersInjector);
    this.bookDiscussionDetailPresenterProvider =
        BookDiscussionDetailPresenter_Factory.create(
            MembersInjectors.noOp(), getReaderApiProvider);
    // Detail activities use their own injector classes rather than a shared base injector, each
    // given the matching detail presenter provider.
    this.bookDiscussionDetailActivityMembersInjector =
        BookDiscussionDetailActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            bookDiscussionDetailPresenterProvider);
    this.bookReviewPresenterProvider =
        BookReviewPresenter_Factory.create(MembersInjectors.noOp(), getReaderApiProvider);
    this.reviewBaseRVFragmentMembersInjector =
        BaseRVFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            bookReviewPresenterProvider);
    this.bookReviewFragmentMembersInjector =
        MembersInjectors.delegatingTo(reviewBaseRVFragmentMembersInjector);
    this.bookReviewDetailPresenterProvider =
        BookReviewDetailPresenter_Factory.create(
            MembersInjectors.noOp(), getReaderApiProvider);
    this.bookReviewDetailActivityMembersInjector =
        BookReviewDetailActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            bookReviewDetailPresenterProvider);
    this.bookHelpPresenterProvider =
        BookHelpPresenter_Factory.create(MembersInjectors.noOp(), getReaderApiProvider);
    this.helpBaseRVFragmentMembersInjector =
        BaseRVFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            bookHelpPresenterProvider);
    this.bookHelpFragmentMembersInjector =
        MembersInjectors.delegatingTo(helpBaseRVFragmentMembersInjector);
    this.bookHelpDetailPresenterProvider =
        BookHelpDetailPresenter_Factory.create(MembersInjectors.noOp(), getReaderApiProvider);
    this.bookHelpDetailActivityMembersInjector =
        BookHelpDetailActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            bookHelpDetailPresenterProvider);
    this.girlBookDiscussionPresenterProvider =
        GirlBookDiscussionPresenter_Factory.create(
            MembersInjectors.noOp(), getReaderApiProvider);
    // Girl discussion lists share the DiscussionList.PostsBean item type with the regular
    // discussion list but have their own presenter provider and injector.
    this.girlBaseRVFragmentMembersInjector =
        BaseRVFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            girlBookDiscussionPresenterProvider);
    this.girlBookDiscussionFragmentMembersInjector =
        MembersInjectors.delegatingTo(girlBaseRVFragmentMembersInjector);
  }

  /**
   * Each inject method runs the matching injector on the given instance and returns that same
   * instance, so callers can inject and assign in one expression.
   */
  @Override
  public BookDiscussionFragment inject(BookDiscussionFragment bookDiscussionFragment) {
    bookDiscussionFragmentMembersInjector.injectMembers(bookDiscussionFragment);
    return bookDiscussionFragment;
  }

  @Override
  public BookDiscussionDetailActivity inject(
      BookDiscussionDetailActivity bookDiscussionDetailActivity) {
    bookDiscussionDetailActivityMembersInjector.injectMembers(bookDiscussionDetailActivity);
    return bookDiscussionDetailActivity;
  }

  @Override
  public BookReviewFragment inject(BookReviewFragment bookReviewFragment) {
    bookReviewFragmentMembersInjector.injectMembers(bookReviewFragment);
    return bookReviewFragment;
  }

  @Override
  public BookReviewDetailActivity inject(
      BookReviewDetailActivity bookReviewDetailActivity) {
    bookReviewDetailActivityMembersInjector.injectMembers(bookReviewDetailActivity);
    return bookReviewDetailActivity;
  }

  @Override
  public BookHelpFragment inject(BookHelpFragment bookHelpFragment) {
    bookHelpFragmentMembersInjector.injectMembers(bookHelpFragment);
    return bookHelpFragment;
  }

  @Override
  public BookHelpDetailActivity inject(BookHelpDetailActivity bookHelpDetailActivity) {
    bookHelpDetailActivityMembersInjector.injectMembers(bookHelpDetailActivity);
    return bookHelpDetailActivity;
  }

  @Override
  public GirlBookDiscussionFragment inject(GirlBookDiscussionFragment girlBookDiscussionFragment) {
    girlBookDiscussionFragmentMembersInjector.injectMembers(girlBookDiscussionFragment);
    return girlBookDiscussionFragment;
  }

  /**
   * All wiring happens here, once per component; nothing is set up lazily later.
   */
  private DaggerCommunityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Holds the single required dependency; a Builder can be obtained only through builder().
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Null is rejected at once with a NullPointerException; calling this again replaces the
     * earlier AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Objects.requireNonNull(appComponent, "appComponent");
      return this;
    }

    /**
     * builder().build() without an appComponent call throws IllegalStateException; otherwise each
     * call returns a new component wired to the current AppComponent.
     */
    public CommunityComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerCommunityComponent(this);
    }
  }
}
