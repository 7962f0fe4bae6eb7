/*
 * Base activity that gives each subclass billing support through one BillingActivityLifeCycle
 * helper. onCreate first sets the subclass's content view, if it returns one. It then creates the
 * helper and attaches this activity to it as its BillingListener. Most helper methods forward to
 * billingLifeCycle, so they need onCreate to have run first. The ownership checks read
 * BillingManager's shared singleton instead. The listener overrides report three subscription ids
 * and one non-consumable id, and leave the billing callbacks empty.
 */
package com.elrelin.stickermaker.ui.purchase;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.lanbenix.billing.billing.BillingActivityLifeCycle;
import com.elrelin.stickermaker.base.BaseActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.w0_2;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.Period;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 以后的 Activity 继承这个类以使用购买功能
 */
public abstract class BasePurchaseActivity extends BaseActivity implements com.lanbenix.billing.billing.BillingListener {
    /**
     * These ids are the keys passed to BillingManager lookups and to the listener's product id
     * lists, so renaming one changes which product is checked or queried.
     */
    public static final String REMOVE_ADS_PRODUCT_ID = "remove_ads2";
    public static final String PRO_MONTHLY_PRODUCT_ID = "pro_monthly2";
    public static final String PRO_YEARLY_PRODUCT_ID = "pro_yearly";
    public static final String PREMIUM_WEEKLY_PRODUCT_ID = "premium_weekly";
    /**
     * Assigned in onCreate; every forwarding method dereferences it, so calling them before
     * onCreate throws a NullPointerException.
     */
    BillingActivityLifeCycle billingLifeCycle;

    protected boolean isBillingReady() {
        return billingLifeCycle.isReady();
    }

    @Override
    @NonNull
    public List<String> getSubscriptionProductIds() {
        // Weekly, monthly and yearly plans; remove-ads is reported separately as a one-time item.
        return Arrays.asList(PRO_MONTHLY_PRODUCT_ID, PRO_YEARLY_PRODUCT_ID, PREMIUM_WEEKLY_PRODUCT_ID);
    }

    @Override
    @NonNull
    public List<String> getNonConsumableProductIds() {
        return Arrays.asList(REMOVE_ADS_PRODUCT_ID); // 不可消耗商品
    }

    /**
     * Empty defaults; a subclass may override any of these billing callbacks to react to events.
     */
    @Override
    public void onBillingSetupFinished() {
    }

    @Override
    public void onBillingDisconnected() {
    }

    @Override
    public void onPurchasesUpdated(@annotations.NotNull List<? extends Purchase> purchases) {
    }

    @Override
    public void onBillingError(int responseCode, @annotations.NotNull String debugMessage) {
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View view = getContentView();
        // A null view leaves setting the layout to the subclass.
        if (view != null) {
            setContentView(view);
        }
        // The helper receives this activity as its BillingListener, and the application.
        billingLifeCycle = new BillingActivityLifeCycle(this, getApplication());
        billingLifeCycle.attach(this);
    }

    public boolean isRemoveAdsPurchased() {
        return com.lanbenix.billing.BillingManager.getInstance().isPurchased(REMOVE_ADS_PRODUCT_ID);
    }

    /**
     * True if any of the four ids is owned, so buying remove_ads2 alone also counts as a premium
     * purchase.
     */
    public boolean hasAnyPremiumPurchase() {
        return com.lanbenix.billing.BillingManager.getInstance().isPurchased(PRO_MONTHLY_PRODUCT_ID)
                || com.lanbenix.billing.BillingManager.getInstance().isPurchased(PRO_YEARLY_PRODUCT_ID)
                || com.lanbenix.billing.BillingManager.getInstance().isPurchased(REMOVE_ADS_PRODUCT_ID)
                || com.lanbenix.billing.BillingManager.getInstance().isPurchased(PREMIUM_WEEKLY_PRODUCT_ID);
    }

    protected boolean isConnected() {
        return billingLifeCycle.isConnected();
    }

    protected void launchPurchase(final ProductDetails productDetails, final BillingActivityLifeCycle.PurchaseCallback callback) {
        billingLifeCycle.launchPurchase(productDetails, callback);
    }

    protected void queryPurchases() {
        billingLifeCycle.queryPurchases();
    }

    /**
     * Reads BillingManager's shared state rather than billingLifeCycle.
     */
    protected boolean isPurchased(final String productId) {
        return com.lanbenix.billing.BillingManager.getInstance().isPurchased(productId);
    }

    /**
     * 消耗掉所有之前购买的商品
     */
    @SuppressLint("AutoDispose")
    protected void consumeAllPurchases() {
        // Each stage of consuming shows a toast: one on subscription, then one on completion or on
        // error.
        billingLifeCycle.consumeAllPurchases()
                .b1(Schedulers.e())
                .w0(AndroidSchedulers.mainThread())
                .a(
                        new CompletableObserver() {
                            @Override
                            public void onError(@NonNull final Throwable e) {
                                Toast.makeText(BasePurchaseActivity.this, "Consume Error Occur", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onComplete() {
                                Toast.makeText(BasePurchaseActivity.this, "Consume all product Complete.", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onSubscribe(@NonNull final Disposable disposable) {
                                Toast.makeText(BasePurchaseActivity.this, "Consuming...", Toast.LENGTH_SHORT).show();
                            }
                        });
    }

    /**
     * 获取商品免费试用天数
     *
     * @param productId 商品 ID
     * @return 免费试用天数，返回0表示无免费试用
     */
    protected int getFreeTrialDays(final String productId) {
        // Returns 0 when BillingManager holds no details for the id, or when the helper finds no
        // trial period.
        final ProductDetails productDetails = com.lanbenix.billing.BillingManager.getInstance().getProductDetails(productId);
        if (productDetails != null) {
            final String period = billingLifeCycle.getFreeTrialPeriod(productDetails);
            new StringBuilder().append("getFreeTrialDays: ").append(period);
            if (period != null && !TextUtils.isEmpty(period)) {
                // The period is an ISO-8601 string such as P7D; java.time.Period needs API 26, so
                // older devices parse it with the ThreeTen backport. With java.time, P7D and P1W
                // both give 7.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    return Period.parse(period).getDays();
                }
                else {
                    return org.threeten.bp.Period.parse(period).q();
                }
            }
        }
        return 0;
    }

    protected LiveData<List<Purchase>> getPurchasesLiveData() {
        return billingLifeCycle.getPurchases();
    }

    /**
     * 获取价格文本
     *
     * @return 价格文本
     */
    protected String getPriceText(ProductDetails productDetails) {
        if (productDetails == null) {
            return "Unavailable";
        }
        else {
            // One-time products are priced from their one-time offer, or read Unavailable if it is
            // missing; any other type is treated as a subscription and priced by the helper.
            if (productDetails.getProductType().equals(BillingClient.ProductType.INAPP)) {
                final ProductDetails.OneTimePurchaseOfferDetails offer = productDetails.getOneTimePurchaseOfferDetails();
                if (offer != null) {
                    return offer.a();
                }
                return "Unavailable";
            }
            else {
                return billingLifeCycle.getSubscriptionPrice(productDetails);
            }
        }
    }

    @Override
    public void registerLifecycleObserver() {
        // Passes the helper created in onCreate to this activity's lifecycle.
        getLifecycle().a(billingLifeCycle);
    }

    // BillingActivityLifeCycle 的其他方法

    /**
     * 根据产品ID和产品类型查询产品详细信息
     *
     * @param productId   产品ID
     * @param productType 产品类型，如 BillingClient.ProductType.INAPP 或 BillingClient.ProductType.SUBS
     * @return 产品详细信息
     */
    protected w0_2<ProductDetails> queryProductDetails(String productId, String productType) {
        return billingLifeCycle.queryProductDetails(productId, productType);
    }

    /**
     * 查询多个产品的详细信息
     *
     * @param productIds  产品ID列表
     * @param productType 产品类型
     * @return 产品详细信息列表
     */
    protected w0_2<List<ProductDetails>> queryProductDetailsList(List<String> productIds, String productType) {
        return billingLifeCycle.queryProductDetailsList(productIds, productType);
    }

    /**
     * 获取产品详细信息的LiveData
     *
     * @return 产品详细信息的 LiveData
     */
    protected LiveData<Map<String, ProductDetails>> getProductDetailsMapLiveData() {
        return billingLifeCycle.getProductDetailsMap();
    }

    /**
     * 获取购买历史记录的LiveData
     *
     * @return 购买历史记录的 LiveData
     */
    protected LiveData<List<Purchase>> getPurchaseHistoryLiveData() {
        return billingLifeCycle.getPurchaseHistory();
    }

    /**
     * Return null to skip setContentView in onCreate.
     */
    protected abstract View getContentView();

    @Override
    abstract public void setupViews();
}
