/*
 * Wires 31 Android view models to their constructor arguments for one view-model scope. The
 * arguments come from an AppComponent and from the SavedStateHandle given to this component. The
 * constructor creates one ViewModelProvider per view model, each tagged with a fixed integer id,
 * and createViewModelMap publishes those providers under the view models' fully qualified class
 * names. When a provider's get() runs, it walks a chain of id tests to the matching branch and
 * builds a new view model, together with new use-case objects around repositories taken from
 * AppComponent. Four static helpers build use cases that several branches share. For each view
 * model, the id set in the constructor, the branch in get() and the map key must all name the same
 * class.
 */
package app.di;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.model.OnboardingConfig;

import app.repository.ApiUrls;

import app.repository.NotificationApi;

import app.repository.PagePathParser;

import app.usecase.AppConfigProvider;

import app.usecase.AppPreferenceUseCase;

import app.usecase.AuthenticationSeenUseCase;

import app.usecase.Authenticate;

import app.usecase.CreateAccount;

import app.usecase.CurrentSelectionSourceImpl;

import app.usecase.DeleteDownloadedIssuesUseCase;

import app.usecase.DeleteSearchKeywordsUseCase;

import app.usecase.DownloadIssueUseCase;

import app.usecase.EventUseCase;

import app.usecase.FontScaleUseCase;

import app.usecase.GetAppConfiguration;

import app.usecase.GetAppConfiguration2;

import app.usecase.GetAppConfigurationUseCase;

import app.usecase.GetAppPreference;

import app.usecase.GetArticle;

import app.usecase.GetArticlesByDate;

import app.usecase.GetAudioArticle;

import app.usecase.GetAuthStatusUseCase;

import app.usecase.GetBottomMenu;

import app.usecase.GetComponentMetaSettings;

import app.usecase.GetDownloadedIssuesUseCase;

import app.usecase.GetEventsUseCase;

import app.usecase.GetMenu;

import app.usecase.GetNewslettersUseCase;

import app.usecase.GetNewspaper;

import app.usecase.GetNewspaperCategoriesUseCase;

import app.usecase.GetNewspaperIssues;

import app.usecase.GetNewspaperItemsUseCase;

import app.usecase.GetNotificationBanners;

import app.usecase.GetPageByPathRouteInfo;

import app.usecase.GetPagingComponents;

import app.usecase.GetPreferenceState;

import app.usecase.GetSearchResultsInfoUseCase;

import app.usecase.LogOut;

import app.usecase.MediaSessionUseCase;

import app.usecase.ElraTecUseCase;

import app.usecase.NewspaperUseCaseStub;

import app.usecase.OnboardingStateFlowFactory;

import app.usecase.PersistOnboardingPreferenceUseCase;

import app.usecase.PersistPreferenceStub;

import app.usecase.PersistPublicationPreferenceUseCase;

import app.usecase.PersistRegionPreferenceUseCase;

import app.usecase.PersistSearchKeywordUseCase;

import app.usecase.ProcessBottomMenuSelectionUseCase;

import app.usecase.RedirectUrlProcessor;

import app.usecase.SearchNewspaperUseCase;

import app.usecase.SearchSuggestionsUseCase;

import app.usecase.SendResetPasswordInstructions;

import app.usecase.UpdateNewsletterSubscription;

import consent2.PersistConsentData;

import deeplink.DeeplinkHandler;

import dagger.hilt.android.ViewModelLifecycle;

import nl.selsaren.bravazo.account.ui.AccountViewModel;

import nl.selsaren.bravazo.account.ui.authentication.AuthenticationViewModel;

import nl.selsaren.bravazo.account.ui.forgotpassword.ForgotPasswordViewModel;

import nl.selsaren.bravazo.account.ui.login.LoginViewModel;

import nl.selsaren.bravazo.account.ui.register.RegisterViewModel;

import nl.selsaren.bravazo.article.viewmodels.ArticleViewModel;

import nl.selsaren.bravazo.article.viewmodels.FontScaleDialogViewModel;

import nl.selsaren.bravazo.bootstrap.ui.BootstrapViewModel;

import nl.selsaren.bravazo.consent.ui.bravazo.BravazoConsentViewModel;

import nl.selsaren.bravazo.core.viewmodels.MainViewModel;

import nl.selsaren.bravazo.core.viewmodels.NavigationViewModel;

import nl.selsaren.bravazo.core.viewmodels.SelectorDialogViewModel;

import nl.selsaren.bravazo.dialogs.ui.DatePickerDialogViewModel;

import nl.selsaren.bravazo.dialogs.ui.ImageGalleryDialogViewModel;

import nl.selsaren.bravazo.dialogs.ui.ImageLinkDialogViewModel;

import nl.selsaren.bravazo.valvaro.ValvaRoViewModel;

import nl.selsaren.bravazo.grid.ui.GridViewModel;

import nl.selsaren.bravazo.news.ui.BottomMenuViewModel;

import nl.selsaren.bravazo.news.ui.NewsfeedViewModel;

import nl.selsaren.bravazo.solrolio.ui.SolroLioPagerViewModel;

import nl.selsaren.bravazo.solrolio.ui.SolroLioViewModel;

import nl.selsaren.bravazo.solrolio.ui.downloads.DownloadsOverviewViewModel;

import nl.selsaren.bravazo.onboarding.ui.OnboardingViewModel;

import nl.selsaren.bravazo.onboarding.ui.SelectorSlideViewModel;

import nl.selsaren.bravazo.player.ui.PlayerViewModel;

import nl.selsaren.bravazo.podcast.ui.viewmodels.PodcastEpisodeViewModel;

import nl.selsaren.bravazo.podcast.ui.viewmodels.PodcastViewModel;

import nl.selsaren.bravazo.podcast.ui.viewmodels.PodcastsOverviewViewModel;

import nl.selsaren.bravazo.search.ui.SearchViewModel;

import nl.selsaren.bravazo.brivedor.ui.BriveDorViewModel;

import nl.selsaren.puzzle.ui.PuzzleViewModel;

import app.repository.UserRepository;

import state.AuthenticationStatusUseCase;

import state.RegionPreferenceUseCase;

/**
 * One instance serves a single view-model scope. It holds the SavedStateHandle that several view
 * models receive as their owner argument. Every provider it creates keeps a back-reference to it,
 * so get() can reach that handle and pass the component to the static helpers.
 */
public final class ViewModelComponent2 extends ViewModelComponentBase {

    /**
     * One provider type serves all view models instead of one class each. The id field alone
     * selects what get() builds, so two providers with the same id produce the same kind of view
     * model. Nothing is cached here: each get() call constructs a new instance.
     */
    public static final class ViewModelProvider<T> implements javax.inject.Provider<T> {

        /**
         * Supplies the repositories, analytics, media session, app info and other objects that are
         * passed into the view models and their use cases.
         */
        public final AppComponent appComponent;

        /**
         * Back-reference used to read the SavedStateHandle (owner) and as the argument to the
         * static dependency helpers.
         */
        public final ViewModelComponent2 viewModelComponent;

        /**
         * Branch selector for get(). The constructor of ViewModelComponent2 assigns the values 0
         * through 30, one per view model.
         */
        public final int id;

        /**
         * Stores the three values without checking the id, so an id outside the handled range only
         * fails later, when get() is called.
         */
        public ViewModelProvider(AppComponent appComponent, ViewModelComponent2 viewModelComponent, int id) {
            this.appComponent = appComponent;
            this.viewModelComponent = viewModelComponent;
            this.id = id;
        }

        /**
         * Resolves the id through nested if/else tests. For example, id 10 fails the tests for 0
         * to 9 before it reaches the GridViewModel branch. The result is cast to T without a
         * check, and callers that reach it through createViewModelMap receive it as a ViewModel.
         * If any dependency getter throws, the exception leaves get() and no view model is
         * returned.
         */
        @Override
        public final T get() {
            // Copied into a local so the long chain of comparisons reads one variable. The
            // AssertionError at the end reports this.id, which holds the same value.
            int id = this.id;
            if (id == 0) {
                // menuStateProvider.get() is called once for each of the four use cases that take
                // it, not once for the whole view model. The two casts assume the
                // authentication-status and region-preference providers hand out exactly those
                // types; if they do not, a ClassCastException is thrown here.
                return (T) new AccountViewModel(new NewspaperUseCaseStub(this.appComponent.menuStateProvider.get()), new GetNewspaperItemsUseCase(this.appComponent.menuStateProvider.get()), new GetNewspaper(this.appComponent.menuStateProvider.get()), new ElraTecUseCase(this.appComponent.menuStateProvider.get()), (AuthenticationStatusUseCase) this.appComponent.authenticationStatusUseCaseProvider.get(), new LogOut((UserRepository) this.appComponent.userRepositoryDelegate.get()), new GetNewslettersUseCase(this.appComponent.tabRepositoryProvider.get()), new GetAuthStatusUseCase(this.appComponent.bookmarkRepositoryProvider.get()), new UpdateNewsletterSubscription(this.appComponent.tabRepositoryProvider.get()), new AppPreferenceUseCase(this.appComponent.appPreferenceRepositoryProvider.get()), (RegionPreferenceUseCase) this.appComponent.regionPreferenceUseCaseProvider.get(), this.appComponent.analyticsProvider.get(), this.appComponent.createAppInfo(), this.appComponent.mediaPlayerProvider.get(), this.appComponent.localeProvider.get());
            } else if (id == 1) {
                // The scope's SavedStateHandle is passed first. createPageSession() is called on
                // every construction, so each ArticleViewModel receives whatever that method
                // returns at that moment.
                return (T) new ArticleViewModel(this.viewModelComponent.owner, new GetAudioArticle(this.appComponent.articleRepositoryProvider.get()), this.appComponent.adConfigProvider.get(), this.appComponent.mediaSessionProvider.get(), this.appComponent.analyticsProvider.get(), new GetArticle(this.appComponent.articleRepositoryProvider.get()), new GetEventsUseCase(this.appComponent.searchRepositoryProvider.get()), this.appComponent.createPageSession());
            } else if (id == 2) {
                // AuthenticationSeenUseCase wraps the preference repository. The status use case
                // comes from the same cast provider value that the account branch uses.
                return (T) new AuthenticationViewModel(new AuthenticationSeenUseCase(this.appComponent.appPreferenceRepositoryProvider.get()), (AuthenticationStatusUseCase) this.appComponent.authenticationStatusUseCaseProvider.get(), this.appComponent.analyticsProvider.get());
            } else {
                if (id == 3) {
                    // bootstrapDependencies builds a fresh GetAppConfiguration. The same helper
                    // also feeds the newsfeed view model (id 16) and the selector dialog view
                    // model (id 28), so any change to its arguments affects all three.
                    return (T) new BootstrapViewModel(ViewModelComponent2.bootstrapDependencies(this.viewModelComponent));
                }
                if (id == 4) {
                    // Here GetAppPreference wraps consentRepositoryProvider, the same way it does
                    // in the main and navigation branches.
                    return (T) new BottomMenuViewModel(new GetBottomMenu(this.appComponent.menuRepositoryProvider.get()), new GetAppPreference(this.appComponent.consentRepositoryProvider.get()));
                }
                if (id == 5) {
                    // Takes no dependencies, so this branch only allocates the view model.
                    return (T) new DatePickerDialogViewModel();
                }
                if (id == 6) {
                    // Both downloaded-issue use cases are built around readerDataProvider, which
                    // is fetched once for each of them.
                    return (T) new DownloadsOverviewViewModel(new GetDownloadedIssuesUseCase(this.appComponent.readerDataProvider.get()), new DeleteDownloadedIssuesUseCase(this.appComponent.readerDataProvider.get()), this.appComponent.analyticsProvider.get());
                }
                if (id == 7) {
                    // appPreferenceRepositoryProvider is fetched for FontScaleUseCase and fetched
                    // again for PersistPreferenceStub.
                    return (T) new FontScaleDialogViewModel(new FontScaleUseCase(this.appComponent.appPreferenceRepositoryProvider.get(), this.appComponent.menuStateProvider.get()), new PersistPreferenceStub(this.appComponent.appPreferenceRepositoryProvider.get()));
                } else if (id == 8) {
                    return (T) new ForgotPasswordViewModel(new SendResetPasswordInstructions(this.appComponent.bookmarkRepositoryProvider.get()), this.appComponent.analyticsProvider.get());
                } else {
                    if (id == 9) {
                        // The argument order differs from ArticleViewModel: here the
                        // SavedStateHandle comes last.
                        return (T) new ValvaRoViewModel(this.appComponent.adConfigProvider.get(), this.appComponent.createPageSession(), this.appComponent.analyticsProvider.get(), this.viewModelComponent.owner);
                    }
                    if (id == 10) {
                        // Three of the four static helpers supply the paging, media-session and
                        // component-settings use cases. The podcast view models with ids 21 to 23
                        // receive the same three, so the helpers keep their construction in one
                        // place.
                        return (T) new GridViewModel(ViewModelComponent2.feedDependencies(this.viewModelComponent), this.appComponent.mediaSessionProvider.get(), ViewModelComponent2.sessionDependencies(this.viewModelComponent), this.appComponent.analyticsProvider.get(), ViewModelComponent2.contentDependencies(this.viewModelComponent), this.appComponent.createPersistenceHelper(), this.viewModelComponent.owner);
                    } else if (id == 11) {
                        // Ids 11 and 12 are built the same way, and each gets its own new
                        // EventUseCase over searchRepositoryProvider.
                        return (T) new ImageGalleryDialogViewModel(this.viewModelComponent.owner, new EventUseCase(this.appComponent.searchRepositoryProvider.get()));
                    } else {
                        if (id == 12) {
                            return (T) new ImageLinkDialogViewModel(this.viewModelComponent.owner, new EventUseCase(this.appComponent.searchRepositoryProvider.get()));
                        }
                        if (id == 13) {
                            // The login, forgot-password (id 8) and register (id 26) use cases all
                            // wrap bookmarkRepositoryProvider, and so does GetAuthStatusUseCase in
                            // the account branch.
                            return (T) new LoginViewModel(new Authenticate(this.appComponent.bookmarkRepositoryProvider.get()), this.appComponent.analyticsProvider.get());
                        } else if (id == 14) {
                            // createAppInfo() runs here once for GetPreferenceState. Other
                            // branches call it again for their own arguments.
                            return (T) new MainViewModel(new GetPreferenceState(this.appComponent.createAppInfo(), this.appComponent.appPreferenceRepositoryProvider.get()), new GetAppPreference(this.appComponent.consentRepositoryProvider.get()));
                        } else {
                            if (id == 15) {
                                // The navigation branch builds its first arguments into locals.
                                // The constructor call then passes them in the order they are
                                // declared here.
                                GetAppPreference getAppPreference = new GetAppPreference(this.appComponent.consentRepositoryProvider.get());
                                // Local alias of the field, used only for the createAppInfo() call
                                // on the next line.
                                AppComponent appComponent = this.appComponent;
                                GetPreferenceState getPreferenceState = new GetPreferenceState(appComponent.createAppInfo(), this.appComponent.appPreferenceRepositoryProvider.get());
                                GetArticle getArticle = new GetArticle(this.appComponent.articleRepositoryProvider.get());
                                // GetPageByPathRouteInfo and RedirectUrlProcessor each get their
                                // own PagePathParser, and both parsers are built on the shared
                                // ApiUrls.INSTANCE.
                                GetPageByPathRouteInfo getPageByPathRouteInfo = new GetPageByPathRouteInfo(this.appComponent.menuRepositoryProvider.get(), new PagePathParser(ApiUrls.INSTANCE));
                                GetEventsUseCase getEventsUseCase = new GetEventsUseCase(this.appComponent.searchRepositoryProvider.get());
                                // DeeplinkHandler receives app info and the object from
                                // moshiProvider. createAppInfo() is called three times in this
                                // branch, once for each consumer.
                                return (T) new NavigationViewModel(getAppPreference, getPreferenceState, getArticle, getPageByPathRouteInfo, getEventsUseCase, new RedirectUrlProcessor(new PagePathParser(ApiUrls.INSTANCE)), new ProcessBottomMenuSelectionUseCase(this.appComponent.menuRepositoryProvider.get()), this.appComponent.createPersistenceHelper(), new DeeplinkHandler(this.appComponent.createAppInfo(), this.appComponent.moshiProvider.get()));
                            } else if (id == 16) {
                                // Shares bootstrapDependencies with ids 3 and 28. The
                                // region-preference cast depends on the same provider type as in
                                // the account branch.
                                return (T) new NewsfeedViewModel(this.appComponent.createAppInfo(), this.appComponent.analyticsProvider.get(), ViewModelComponent2.bootstrapDependencies(this.viewModelComponent), new GetMenu(this.appComponent.menuRepositoryProvider.get()), (RegionPreferenceUseCase) this.appComponent.regionPreferenceUseCaseProvider.get(), this.viewModelComponent.owner);
                            } else if (id == 17) {
                                // Page categories come from a use case over menuStateProvider, and
                                // app info comes from a separate createAppInfo() call.
                                return (T) new SolroLioPagerViewModel(new GetNewspaperCategoriesUseCase(this.appComponent.menuStateProvider.get()), this.appComponent.createAppInfo());
                            } else {
                                if (id == 18) {
                                    // The IO dispatcher from kotlinx.coroutines is taken directly,
                                    // not from AppComponent, and is handed only to
                                    // GetNewspaperIssues.
                                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
                                    // Throws NullPointerException if the dispatcher is null, so a
                                    // null value can never reach GetNewspaperIssues.
                                    dagger.internal.Preconditions.checkNotNullFromProvides(dispatcher);
                                    // GetNotificationBanners wraps a new NotificationApi built
                                    // from createSecondaryApi(), so each SolroLioViewModel gets
                                    // its own NotificationApi instance.
                                    return (T) new SolroLioViewModel(new GetNewspaperIssues(this.appComponent.menuStateProvider.get(), this.appComponent.appPreferenceRepositoryProvider.get(), dispatcher), new DownloadIssueUseCase(this.appComponent.menuStateProvider.get()), new GetNewspaperItemsUseCase(this.appComponent.menuStateProvider.get()), this.appComponent.analyticsProvider.get(), new GetNotificationBanners(new NotificationApi(this.appComponent.createSecondaryApi())), this.viewModelComponent.owner);
                                }
                                if (id == 19) {
                                    // The application context comes from AppComponent's context
                                    // holder and is checked for null before any resource is read.
                                    Context context = this.appComponent.contextHolder.a;
                                    dagger.internal.Preconditions.checkNotNullFromProvides(context);
                                    // Reads the typed array resource with this integer id from the
                                    // context's resources and turns it into a list of resource ids
                                    // through TypedArrays.toResourceIdList. The resource is read
                                    // again and the OnboardingConfig rebuilt on every get() call
                                    // for id 19.
                                    OnboardingConfig onboardingConfig = new OnboardingConfig(app.util.TypedArrays.toResourceIdList(context.getResources().obtainTypedArray(2130903043)));
                                    PersistOnboardingPreferenceUseCase persistOnboardingPreferenceUseCase = new PersistOnboardingPreferenceUseCase(this.appComponent.appPreferenceRepositoryProvider.get());
                                    // PersistOnboardingPreferenceUseCase and
                                    // OnboardingStateFlowFactory both read from
                                    // appPreferenceRepositoryProvider, which is fetched separately
                                    // for each.
                                    return (T) new OnboardingViewModel(onboardingConfig, persistOnboardingPreferenceUseCase, this.appComponent.analyticsProvider.get(), new OnboardingStateFlowFactory(this.appComponent.createAppInfo(), this.appComponent.appPreferenceRepositoryProvider.get()));
                                } else if (id == 20) {
                                    // Needs only the media session from AppComponent.
                                    return (T) new PlayerViewModel(this.appComponent.mediaSessionProvider.get());
                                } else {
                                    if (id == 21) {
                                        // Ids 21, 22 and 23 pass the helper outputs in the same
                                        // order. The episode and podcast view models also take the
                                        // SavedStateHandle, while the overview (id 23) takes app
                                        // info instead.
                                        return (T) new PodcastEpisodeViewModel(ViewModelComponent2.feedDependencies(this.viewModelComponent), ViewModelComponent2.sessionDependencies(this.viewModelComponent), ViewModelComponent2.contentDependencies(this.viewModelComponent), this.appComponent.mediaSessionProvider.get(), this.appComponent.analyticsProvider.get(), this.viewModelComponent.owner);
                                    } else if (id == 22) {
                                        return (T) new PodcastViewModel(ViewModelComponent2.feedDependencies(this.viewModelComponent), ViewModelComponent2.sessionDependencies(this.viewModelComponent), ViewModelComponent2.contentDependencies(this.viewModelComponent), this.appComponent.mediaSessionProvider.get(), this.appComponent.analyticsProvider.get(), this.viewModelComponent.owner);
                                    } else if (id == 23) {
                                        return (T) new PodcastsOverviewViewModel(ViewModelComponent2.feedDependencies(this.viewModelComponent), ViewModelComponent2.sessionDependencies(this.viewModelComponent), ViewModelComponent2.contentDependencies(this.viewModelComponent), this.appComponent.mediaSessionProvider.get(), this.appComponent.analyticsProvider.get(), this.appComponent.createAppInfo());
                                    }
                                    if (id == 24) {
                                        // createConsentManager() is called twice, so
                                        // AppConfigProvider and PersistConsentData each receive
                                        // the result of a separate call. GetAppConfiguration2
                                        // wraps the feed repository from createFeedRepository().
                                        return (T) new BravazoConsentViewModel(new GetAppConfiguration2(this.appComponent.createFeedRepository()), new AppConfigProvider(this.appComponent.createConsentManager()), new PersistConsentData(this.appComponent.createConsentManager()), this.appComponent.analyticsProvider.get(), this.viewModelComponent.owner);
                                    } else if (id == 25) {
                                        // Needs only analytics.
                                        return (T) new PuzzleViewModel(this.appComponent.analyticsProvider.get());
                                    } else {
                                        if (id == 26) {
                                            return (T) new RegisterViewModel(new CreateAccount(this.appComponent.bookmarkRepositoryProvider.get()), this.appComponent.analyticsProvider.get());
                                        }
                                        if (id == 27) {
                                            // All five search use cases are built around
                                            // cookieRepositoryProvider, which is fetched once for
                                            // each use case.
                                            return (T) new SearchViewModel(new SearchNewspaperUseCase(this.appComponent.cookieRepositoryProvider.get()), new GetSearchResultsInfoUseCase(this.appComponent.cookieRepositoryProvider.get()), new PersistSearchKeywordUseCase(this.appComponent.cookieRepositoryProvider.get()), new SearchSuggestionsUseCase(this.appComponent.cookieRepositoryProvider.get()), new DeleteSearchKeywordsUseCase(this.appComponent.cookieRepositoryProvider.get()), this.appComponent.analyticsProvider.get(), this.appComponent.createAppInfo());
                                        } else if (id == 28) {
                                            // Takes the widest set of arguments.
                                            // createFeedRepository() is called twice here, for
                                            // GetAppConfigurationUseCase and
                                            // PersistRegionPreferenceUseCase, and
                                            // bootstrapDependencies calls it a third time.
                                            return (T) new SelectorDialogViewModel(this.viewModelComponent.owner, new CurrentSelectionSourceImpl(this.appComponent.menuStateProvider.get()), new AppPreferenceUseCase(this.appComponent.appPreferenceRepositoryProvider.get()), new PersistPublicationPreferenceUseCase(this.appComponent.appPreferenceRepositoryProvider.get()), new GetAppConfigurationUseCase(this.appComponent.createFeedRepository()), (RegionPreferenceUseCase) this.appComponent.regionPreferenceUseCaseProvider.get(), new PersistRegionPreferenceUseCase(this.appComponent.createFeedRepository(), this.appComponent.appPreferenceRepositoryProvider.get()), ViewModelComponent2.bootstrapDependencies(this.viewModelComponent));
                                        } else if (id == 29) {
                                            // Shares AppPreferenceUseCase and the cast
                                            // region-preference use case with the selector dialog
                                            // branch, but takes no persistence use cases.
                                            return (T) new SelectorSlideViewModel(this.appComponent.createAppInfo(), new AppPreferenceUseCase(this.appComponent.appPreferenceRepositoryProvider.get()), (RegionPreferenceUseCase) this.appComponent.regionPreferenceUseCaseProvider.get());
                                        } else if (id == 30) {
                                            // GetArticlesByDate reads from launchStateProvider,
                                            // which no other branch uses.
                                            return (T) new BriveDorViewModel(new GetArticlesByDate(this.appComponent.launchStateProvider.get()), this.viewModelComponent.owner);
                                        } else {
                                            // Reached only if a provider holds an id outside 0 to
                                            // 30, and the constructor of this class assigns none.
                                            // The error carries the unmatched id.
                                            throw new AssertionError(this.id);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The shared source of dependencies, passed on to every provider.
     */
    public final AppComponent appComponent;
    /**
     * The SavedStateHandle of this scope. It is handed to the view models whose constructors take
     * an owner argument: ids 1, 9, 10, 11, 12, 16, 18, 21, 22, 24, 28 and 30.
     */
    public final SavedStateHandle owner;
    /**
     * Holds the ViewModelLifecycle passed in as dependencyModule.
     */
    public final ViewModelLifecycle handle;
    /**
     * One provider per view model. Each field's id is fixed in the constructor, and the field is
     * exposed under the matching class name in createViewModelMap.
     */
    public final ViewModelProvider accountViewModel;
    public final ViewModelProvider articleViewModel;
    public final ViewModelProvider authenticationViewModel;
    public final ViewModelProvider bootstrapViewModel;
    public final ViewModelProvider bottomMenuViewModel;
    public final ViewModelProvider datePickerDialogViewModel;
    public final ViewModelProvider downloadsOverviewViewModel;
    public final ViewModelProvider fontScaleDialogViewModel;
    public final ViewModelProvider forgotPasswordViewModel;
    public final ViewModelProvider valvaRoViewModel;
    public final ViewModelProvider gridViewModel;
    public final ViewModelProvider imageGalleryDialogViewModel;
    public final ViewModelProvider imageLinkDialogViewModel;
    public final ViewModelProvider loginViewModel;
    public final ViewModelProvider mainViewModel;
    public final ViewModelProvider navigationViewModel;
    public final ViewModelProvider newsfeedViewModel;
    public final ViewModelProvider solroLioPagerViewModel;
    public final ViewModelProvider solroLioViewModel;
    public final ViewModelProvider onboardingViewModel;
    public final ViewModelProvider playerViewModel;
    public final ViewModelProvider podcastEpisodeViewModel;
    public final ViewModelProvider podcastViewModel;
    public final ViewModelProvider podcastsOverviewViewModel;
    public final ViewModelProvider bravazoConsentViewModel;
    public final ViewModelProvider puzzleViewModel;
    public final ViewModelProvider registerViewModel;
    public final ViewModelProvider searchViewModel;
    public final ViewModelProvider selectorDialogViewModel;
    public final ViewModelProvider selectorSlideViewModel;
    public final ViewModelProvider briveDorViewModel;

    /**
     * Gives the providers ids 0 to 30 in the same order as the branches in
     * ViewModelProvider.get(). this is handed out before the constructor finishes; that works
     * because the providers read it only inside get(). Nothing is taken from AppComponent until a
     * provider's get() runs.
     */
    public ViewModelComponent2(AppComponent appComponent, ViewModelComponent viewModelComponent, ViewModelLifecycle dependencyModule, SavedStateHandle savedStateHandle) {
        this.appComponent = appComponent;
        this.owner = savedStateHandle;
        this.handle = dependencyModule;
        // For example, accountViewModel gets id 0, so its get() takes the first branch and returns
        // an AccountViewModel.
        this.accountViewModel = new ViewModelProvider<>(appComponent, this, 0);
        this.articleViewModel = new ViewModelProvider<>(appComponent, this, 1);
        this.authenticationViewModel = new ViewModelProvider<>(appComponent, this, 2);
        this.bootstrapViewModel = new ViewModelProvider<>(appComponent, this, 3);
        this.bottomMenuViewModel = new ViewModelProvider<>(appComponent, this, 4);
        this.datePickerDialogViewModel = new ViewModelProvider<>(appComponent, this, 5);
        this.downloadsOverviewViewModel = new ViewModelProvider<>(appComponent, this, 6);
        this.fontScaleDialogViewModel = new ViewModelProvider<>(appComponent, this, 7);
        this.forgotPasswordViewModel = new ViewModelProvider<>(appComponent, this, 8);
        this.valvaRoViewModel = new ViewModelProvider<>(appComponent, this, 9);
        this.gridViewModel = new ViewModelProvider<>(appComponent, this, 10);
        this.imageGalleryDialogViewModel = new ViewModelProvider<>(appComponent, this, 11);
        this.imageLinkDialogViewModel = new ViewModelProvider<>(appComponent, this, 12);
        this.loginViewModel = new ViewModelProvider<>(appComponent, this, 13);
        this.mainViewModel = new ViewModelProvider<>(appComponent, this, 14);
        this.navigationViewModel = new ViewModelProvider<>(appComponent, this, 15);
        this.newsfeedViewModel = new ViewModelProvider<>(appComponent, this, 16);
        this.solroLioPagerViewModel = new ViewModelProvider<>(appComponent, this, 17);
        this.solroLioViewModel = new ViewModelProvider<>(appComponent, this, 18);
        this.onboardingViewModel = new ViewModelProvider<>(appComponent, this, 19);
        this.playerViewModel = new ViewModelProvider<>(appComponent, this, 20);
        this.podcastEpisodeViewModel = new ViewModelProvider<>(appComponent, this, 21);
        this.podcastViewModel = new ViewModelProvider<>(appComponent, this, 22);
        this.podcastsOverviewViewModel = new ViewModelProvider<>(appComponent, this, 23);
        this.bravazoConsentViewModel = new ViewModelProvider<>(appComponent, this, 24);
        this.puzzleViewModel = new ViewModelProvider<>(appComponent, this, 25);
        this.registerViewModel = new ViewModelProvider<>(appComponent, this, 26);
        this.searchViewModel = new ViewModelProvider<>(appComponent, this, 27);
        this.selectorDialogViewModel = new ViewModelProvider<>(appComponent, this, 28);
        this.selectorSlideViewModel = new ViewModelProvider<>(appComponent, this, 29);
        this.briveDorViewModel = new ViewModelProvider<>(appComponent, this, 30);
    }

    /**
     * Used by ids 3, 16 and 28. Each call creates a new GetAppConfiguration and calls
     * createFeedRepository() again. The method is static and takes the component as an argument,
     * so providers can call it through their back-reference.
     */
    public static GetAppConfiguration bootstrapDependencies(ViewModelComponent2 viewModelComponent2) {
        return new GetAppConfiguration(viewModelComponent2.appComponent.createFeedRepository(), viewModelComponent2.appComponent.appPreferenceRepositoryProvider.get());
    }

    /**
     * Used by ids 10, 21, 22 and 23. Combines app info, the preference repository and a feed
     * repository from createFeedRepository(), each obtained anew per call.
     */
    public static GetComponentMetaSettings contentDependencies(ViewModelComponent2 viewModelComponent2) {
        return new GetComponentMetaSettings(viewModelComponent2.appComponent.createAppInfo(), viewModelComponent2.appComponent.appPreferenceRepositoryProvider.get(), viewModelComponent2.appComponent.createFeedRepository());
    }

    /**
     * Used by ids 10, 21, 22 and 23. Pairs the object from consentManagerProvider with the
     * preference repository; the consent branch uses createConsentManager() instead.
     */
    public static GetPagingComponents feedDependencies(ViewModelComponent2 viewModelComponent2) {
        return new GetPagingComponents(viewModelComponent2.appComponent.consentManagerProvider.get(), viewModelComponent2.appComponent.appPreferenceRepositoryProvider.get());
    }

    /**
     * Used by ids 10, 21, 22 and 23. Wraps mediaSessionRepositoryProvider, which is separate from
     * the mediaSessionProvider value that those same branches also pass directly.
     */
    public static MediaSessionUseCase sessionDependencies(ViewModelComponent2 viewModelComponent2) {
        return new MediaSessionUseCase(viewModelComponent2.appComponent.mediaSessionRepositoryProvider.get());
    }

    /**
     * Keys are fully qualified class names, so a lookup by a view model class's name finds its
     * provider. Only providers are stored, so building the map constructs no view models.
     */
    @Override
    public final java.util.Map<String, javax.inject.Provider<androidx.lifecycle.ViewModel>> createViewModelMap() {
        // The expected size of 31 equals the number of put calls below. It only presizes the
        // builder, so an added entry still works if this number is not raised.
        com.google.common.collect.ImmutableMap.Builder<String, javax.inject.Provider<androidx.lifecycle.ViewModel>> builderWithExpectedSize = com.google.common.collect.ImmutableMap.builderWithExpectedSize(31);
        // Each key must match the class's fully qualified name exactly. A misspelled key still
        // compiles but leaves that view model unreachable by its name.
        builderWithExpectedSize.put("nl.selsaren.bravazo.account.ui.AccountViewModel", this.accountViewModel);
        builderWithExpectedSize.put("nl.selsaren.bravazo.article.viewmodels.ArticleViewModel", this.articleViewModel);
        builderWithExpectedSize.put("nl.selsaren.bravazo.account.ui.authentication.AuthenticationViewModel", this.authenticationViewModel);
        builderWithExpectedSize.put("nl.selsaren.bravazo.bootstrap.ui.BootstrapViewModel", this.bootstrapViewModel);
        builderWithExpectedSize.put("nl.selsaren.bravazo.news.ui.BottomMenuViewModel", this.bottomMenuViewModel);
        builderWithExpectedSize.put("nl.selsaren.bravazo.dialogs.ui.DatePickerDialogViewModel", this.datePickerDialogViewModel);
        builderWithExpectedSize.put("nl.selsaren.bravazo.solrolio.ui.downloads.DownloadsOverviewViewModel", this.downloadsOverviewViewModel);
        builderWithExpectedSize.put("nl.selsaren.bravazo.article.viewmodels.FontScaleDialogViewModel", this.fontScaleDialogViewModel);
        builderWithExpectedSize.put("nl.selsaren.bravazo.account.ui.forgotpassword.ForgotPasswordViewModel", this.forgotPasswordViewModel);
        builderWithExpectedSize.put("nl.selsaren.bravazo.valvaro.ValvaRoViewModel", this.valvaRoViewModel);
        builderWithExpectedSize.put("nl.selsaren.bravazo.grid.ui.GridViewModel", this.gridViewModel);
        builderWithExpectedSize.put("nl.selsaren.bravazo.dialogs.ui.ImageGalleryDialogViewModel", this.imageGalleryDialogViewModel);
        builderWithExpectedSize.put("nl.selsaren.bravazo.dialogs.ui.ImageLinkDialogViewModel", this.imageLinkDialogViewModel);
        builderWithExpectedSize.put("nl.selsaren.bravazo.account.ui.login.LoginViewModel", this.loginViewModel);
        builderWithExpectedSize.put("nl.selsaren.bravazo.core.viewmodels.MainViewModel", this.mainViewModel);
        builderWithExpectedSize.put("nl.selsaren.bravazo.core.viewmodels.NavigationViewModel", this.navigationViewModel);
        builderWithExpectedSize.put("nl.selsaren.bravazo.news.ui.NewsfeedViewModel", this.newsfeedViewModel);
        builderWithExpectedSize.put("nl.selsaren.bravazo.solrolio.ui.SolroLioPagerViewModel", this.solroLioPagerViewModel);
        builderWithExpectedSize.put("nl.selsaren.bravazo.solrolio.ui.SolroLioViewModel", this.solroLioViewModel);
        builderWithExpectedSize.put("nl.selsaren.bravazo.onboarding.ui.OnboardingViewModel", this.onboardingViewModel);
        builderWithExpectedSize.put("nl.selsaren.bravazo.player.ui.PlayerViewModel", this.playerViewModel);
        builderWithExpectedSize.put("nl.selsaren.bravazo.podcast.ui.viewmodels.PodcastEpisodeViewModel", this.podcastEpisodeViewModel);
        builderWithExpectedSize.put("nl.selsaren.bravazo.podcast.ui.viewmodels.PodcastViewModel", this.podcastViewModel);
        builderWithExpectedSize.put("nl.selsaren.bravazo.podcast.ui.viewmodels.PodcastsOverviewViewModel", this.podcastsOverviewViewModel);
        builderWithExpectedSize.put("nl.selsaren.bravazo.consent.ui.bravazo.BravazoConsentViewModel", this.bravazoConsentViewModel);
        builderWithExpectedSize.put("nl.selsaren.puzzle.ui.PuzzleViewModel", this.puzzleViewModel);
        builderWithExpectedSize.put("nl.selsaren.bravazo.account.ui.register.RegisterViewModel", this.registerViewModel);
        builderWithExpectedSize.put("nl.selsaren.bravazo.search.ui.SearchViewModel", this.searchViewModel);
        builderWithExpectedSize.put("nl.selsaren.bravazo.core.viewmodels.SelectorDialogViewModel", this.selectorDialogViewModel);
        builderWithExpectedSize.put("nl.selsaren.bravazo.onboarding.ui.SelectorSlideViewModel", this.selectorSlideViewModel);
        builderWithExpectedSize.put("nl.selsaren.bravazo.brivedor.ui.BriveDorViewModel", this.briveDorViewModel);
        // buildOrThrow throws IllegalArgumentException if two entries share a key, so a duplicated
        // class name fails when the map is built instead of replacing a provider. Callers cannot
        // modify the resulting ImmutableMap.
        return builderWithExpectedSize.buildOrThrow();
    }
}
