/*
 * Fills a lazy list scope with one of two screens, picked by kind: a menu built from the settings'
 * sub-drawers, or a home view built from its dashboards. Each branch first adds a titled header
 * item and then one batch of items sized to its list. That same list is handed to both the
 * placement object and the item content. All collaborators are fixed in the constructor and only
 * read in invoke.
 */
package unnamed;

import com.zalvovel.data.auth.models.PrivilegeModel;

import java.util.ArrayList;
import java.util.List;

public final class HomeScreenBuilder implements ResultTransform {
    public final SettingsState state;
    public final RouteSpec navigator;
    public final NavigationContext actions;
    public final ResultTransform parentCallback;
    /**
     * Selects the branch in invoke: 0 builds the menu, and any other value builds the home view.
     */
    public final int kind;
    public final StoreOwner sessionContext;
    public final ScopeProvider scope;

    /**
     * Constructor parameters are stored under other names, for example homeViewModel becomes
     * actions and n becomes kind.
     */
    public HomeScreenBuilder(SettingsState settingsState, RouteSpec navController, NavigationContext homeViewModel, ResultTransform onHomeClicked, ScopeProvider animatedVisibilityScope, StoreOwner navBackStackEntry, int n) {
        this.kind = n;
        this.state = settingsState;
        this.navigator = navController;
        this.actions = homeViewModel;
        this.parentCallback = onHomeClicked;
        this.scope = animatedVisibilityScope;
        this.sessionContext = navBackStackEntry;
    }

    @Override
    public final Object invoke(Object object) {

        switch (this.kind) {
            case 0: {
                // The argument must be a DslBuilderScope; any other type fails this cast with
                // ClassCastException.
                DslBuilderScope lazyScrollScope = (DslBuilderScope) object;
                SettingsState settingsState = this.state;
                RouteSpec navController = this.navigator;
                NavigationContext homeViewModel = this.actions;
                ResultTransform onHomeClicked = this.parentCallback;
                ScopeProvider animatedVisibilityScope = this.scope;
                StoreOwner navBackStackEntry = this.sessionContext;
                MainMenuHeader mainMenuHeader = new MainMenuHeader(navController, homeViewModel, onHomeClicked, 2);
                ComposableBlock composableBlock = new ComposableBlock(783872756, mainMenuHeader, true);
                DslBuilderScope.addTitledItem(lazyScrollScope, "Main Menu", composableBlock, 2);
                Iterable subDrawers = settingsState.subDrawers;
                ArrayList olist = new ArrayList<>();
                // Keeps only entries the current privilege model accepts; with no privilege model
                // set, every entry is dropped and the batch below has size zero. For example, five
                // sub-drawers of which checkAccess approves two give a list of two.
                for (Object element : subDrawers) {
                    MenuEntry menuEntry = (MenuEntry) element;
                    PrivilegeModel privilegeModel = settingsState.privilege;
                    boolean isAllowed = privilegeModel != null && privilegeModel.checkAccess(menuEntry);
                    if (isAllowed) {
                        olist.add(element);
                    }
                }
                // The count given to addItem comes from the filtered list, so it matches what
                // ChildPlacer and DrawerItemsContent receive.
                int size = olist.size();
                ChildPlacer placer = new ChildPlacer(3, olist);
                DrawerItemsContent nav = new DrawerItemsContent(olist, homeViewModel, navController, onHomeClicked, animatedVisibilityScope, navBackStackEntry);
                lazyScrollScope.addItem(size, null, placer, new ComposableBlock(802480018, nav, true));
                return Unit.a;
            }
            default: {
                DslBuilderScope lazyScrollScope = (DslBuilderScope) object;
                RouteSpec navController = this.navigator;
                NavigationContext homeViewModel = this.actions;
                ResultTransform onHomeClicked = this.parentCallback;
                // Unlike the menu header, the home header also receives the scope and the session
                // context.
                HomeHeader homeHeader = new HomeHeader(navController, homeViewModel, onHomeClicked, this.scope, this.sessionContext, 1);
                ComposableBlock composableBlock = new ComposableBlock(-2039103240, homeHeader, true);
                DslBuilderScope.addTitledItem(lazyScrollScope, "Home", composableBlock, 2);
                SettingsState settingsState = this.state;
                // Dashboards go through CollectionUtils.toList, and the size of that list sets the
                // item count for the batch.
                List list = CollectionUtils.toList(settingsState.dashboards);
                int size = list.size();
                DashboardContentType contentType = new DashboardContentType(list, 6);
                DashboardItemsContent itemsContent = new DashboardItemsContent(list, homeViewModel, onHomeClicked, settingsState, navController, 0);
                lazyScrollScope.addItem(size, null, contentType, new ComposableBlock(802480018, itemsContent, true));
                return Unit.a;
            }
        }


    }
}
