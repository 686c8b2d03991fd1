package habit.viewmodel;

import W.G3_2;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.repository.SettingsRepository;
import app.ui.WorkContinuationKt;

import com.google.firebase.auth.FirebaseAuth;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.Purchases;

import java.util.Date;

public final class SubscriptionViewModel extends ViewModel {


    public final FirebaseAuth auth;

    public final SettingsRepository repository;

    public final Context context;

    public final a0.h0_2 premiumState;
    public final a0.h0_2 activeState;
    public final a0.h0_2 expiredState;
    public final a0.h0_2 loadingState;

    public final Aa.U eventChannel;

    public final Aa.N_2 eventFlow;

    public SubscriptionViewModel(FirebaseAuth auth, SettingsRepository repository, Context context) {
        super();
        this.auth = auth;
        this.repository = repository;
        this.context = context;

        // Premium, active and expired all start true and loading starts false until real values
        // arrive. With these defaults isSubscriptionActive reports false.
        this.premiumState = a0.b_2.t(Boolean.TRUE);
        this.activeState = a0.b_2.t(Boolean.TRUE);
        this.expiredState = a0.b_2.t(Boolean.TRUE);
        this.loadingState = a0.b_2.t(Boolean.FALSE);

        this.eventChannel = Aa.V_2.a(7, null);
        this.eventFlow = new Aa.N_2(eventChannel);

        // Setup Auth Listener
        AuthStateListener listener = new AuthStateListener(this, 1);
        auth.addAuthStateListener(listener);

        Ea.e_2 dispatchers = xa.O_2.a;
        xa.D_2.z(ViewModelKt.getViewModelScope(this), Ea.d_2.c, null, new ObserveFlowLambda(this, null), 2);
    }

    /**
     * True only when active is set and expired is not.
     */
    public final boolean isSubscriptionActive() {
        return ((Boolean) this.activeState.getValue()).booleanValue() 
            && !((Boolean) this.expiredState.getValue()).booleanValue();
    }

    public final boolean isPremium() {
        return ((Boolean) this.premiumState.getValue()).booleanValue();
    }

    /**
     * Two independent launches, one storing false and one storing the current time. Neither waits
     * for the other, so their order is not fixed.
     */
    public final void refreshSubscription() {
        Ea.e_2 dispatchers = xa.O_2.a;
        xa.D_2.z(ViewModelKt.getViewModelScope(this), Ea.d_2.c, null, new LaunchBlockLambda(new BooleanSettingCoroutine(this, false, null), null), 2);
        long property = System.currentTimeMillis();
        xa.D_2.z(ViewModelKt.getViewModelScope(this), Ea.d_2.c, null, new LaunchBlockLambda(new LongSettingCoroutine(this, property, null), null), 2);
    }

    /**
     * Both arguments may be null. When Purchases is not configured, the snackbar shows only if
     * both are given, but the error is always logged.
     */
    public final void syncPurchases(xa.B_2 scope, G3_2 snackbarHostState) {
        Purchases.Companion companion = Purchases.Companion;
        if (companion.isConfigured()) {
            companion.getSharedInstance().syncPurchases(new PurchaseRestoreCallback(this, scope, snackbarHostState, 1));
        } else {
            if (scope != null && snackbarHostState != null) {
                WorkContinuationKt.showSnackbar(scope, snackbarHostState, "There was an error with the purchase configuration. Please restart the app.", 24);
            }
            Log.e("RevenueCatLog", "RevenueCat is not configured");
        }
    }

    public final void onCustomerInfoUpdated(CustomerInfo customerInfo) {
        com.google.firebase.auth.FirebaseUser innerFirebaseUser = auth.getCurrentUser();
        // Nothing is updated when there is no current user or it is anonymous.
        if (innerFirebaseUser == null || innerFirebaseUser.isAnonymous()) {
            return;
        }

        EntitlementInfo entitlementInfo = customerInfo.getEntitlements().get("premium");
        // A missing "premium" entitlement leaves the stored flag alone, but the expiry below is
        // still handled.
        if (entitlementInfo != null) {
            boolean isActive = entitlementInfo.isActive();
            Ea.e_2 dispatchers = xa.O_2.a;
            xa.D_2.z(ViewModelKt.getViewModelScope(this), Ea.d_2.c, null, new LaunchBlockLambda(new BooleanSettingCoroutine(this, isActive, null), null), 2);
        }

        Date latestExpirationDate = customerInfo.getLatestExpirationDate();
        if (latestExpirationDate != null) {
            // ScheduleExpiryLambda launches the actual save itself, so the write happens two
            // launches away from here.
            xa.D_2.z(ViewModelKt.getViewModelScope(this), null, null, new ScheduleExpiryLambda(this, latestExpirationDate, null), 3);
        }
    }
}
