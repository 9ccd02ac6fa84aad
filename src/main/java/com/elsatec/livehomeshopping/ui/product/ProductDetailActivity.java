package com.elsatec.livehomeshopping.ui.product;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.beldalor.livehomeshopping.R;
import com.beldalor.livehomeshopping.databinding.ActivityProductDetailBinding;
import com.elsatec.common.widget.WidgetUtils;
import com.elsatec.livehomeshopping.MyApplication;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.ui.BasePopupFragmentActivity;
import com.elsatec.livehomeshopping.utils.Utils;
import com.elsatec.livehomeshopping.utils.ViewUtils;

/**
 * Detail of a product that is not on air when it is opened (IntentUtils.setIntentData): one
 * ProductDetailFragment with the intent's extras as its arguments, and the bottom bar for the
 * broadcast's state (on air: buy and calls, coming: alarm and pre-order, ended: buy).
 */
public class ProductDetailActivity extends BasePopupFragmentActivity {

    private ActivityProductDetailBinding mBinding;
    private ProductDetailFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityProductDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        Bundle extras = getIntent().getExtras();
        // The intent must carry extras, with site name, start and end; otherwise this and the
        // parsing below throw.
        getSupportActionBar().setTitle(extras.getString(Defines.OUT_SITE_NAME));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // On re-creation the fragment manager restores the fragment with its arguments. Adding a
        // new one would stack a second fragment in the container.
        if (savedInstanceState == null) {
            mFragment = new ProductDetailFragment();
            mFragment.setArguments(extras);
            getSupportFragmentManager().beginTransaction().add(mBinding.container.getId(), mFragment).commit();
        } else {
            mFragment = (ProductDetailFragment) getSupportFragmentManager().findFragmentById(mBinding.container.getId());
        }

        // The fragment plays its own video, so the floating player of the base stays off here.
        enableVideo(false);

        // Times come in seconds.
        int state = Utils.getState(Long.parseLong(extras.getString(Defines.OUT_START_AT)) * 1000L,
                Long.parseLong(extras.getString(Defines.OUT_END_AT)) * 1000L);
        // State 1 is on air, 2 coming, 0 ended. Exactly one bar shows, and any other value hides
        // all three. Example: start "1000", end "2000" are read as 1000000 and 2000000 ms.
        mBinding.layoutBottom.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
        mBinding.layoutBottomFuture.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
        mBinding.layoutBottomPast.setVisibility(state == 0 ? View.VISIBLE : View.GONE);
        WidgetUtils.setVisible(mBinding.txtLiveSale, ViewUtils.isLiveSale(extras));
        WidgetUtils.setVisible(mBinding.txtLiveSalePast, ViewUtils.isLiveSale(extras));

        View.OnClickListener buy = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragment.buy();
            }
        };
        // The three bars share one buy action; which bar is visible is decided above.
        mBinding.btnBuyNow.setOnClickListener(buy);
        mBinding.btnBuyPreorder.setOnClickListener(buy);
        mBinding.btnBuyPast.setOnClickListener(buy);

        View.OnClickListener alarm = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragment.alarm();
            }
        };
        mBinding.btnAlarmLayout.setOnClickListener(alarm);
        mBinding.layoutAlarmPreorder.setOnClickListener(alarm);

        mBinding.btnArsCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragment.callARS();
            }
        });
        mBinding.btnCallCounselor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragment.callCounselor();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The fragment's view exists from here on; it reads the site's numbers for the call buttons.
        mFragment.selected();
        // A consult product turns buy into the counselor button and hides both call buttons. This
        // runs on every start, so returning to the screen re-applies it.
        if (ViewUtils.isConsultProduct(mFragment.getProduct().get(Defines.OUT_DISCOUNT_PRICE), mFragment.getProduct().get(Defines.OUT_CATEGORY_CODE))) {
            mBinding.btnBuyNow.setText(R.string.btn_counselor);
            WidgetUtils.setVisible(mBinding.btnArsCall, false);
            WidgetUtils.setVisible(mBinding.btnCallCounselor, false);
        } else {
            mBinding.btnBuyNow.setText(R.string.btn_buy);
            WidgetUtils.setVisible(mBinding.btnArsCall, mFragment.isCallARS());
            WidgetUtils.setVisible(mBinding.btnCallCounselor, mFragment.isCallCounselor());
        }
    }

    /**
     * Hands the product's video over to the floating player before leaving: a playing player goes
     * on playing, a paused one with floating play on goes over paused. Not once the broadcast has
     * ended.
     */
    public void checkFloatBottomVideo() {
        // End time is in seconds like the extras; times ten to the third gives ms. Once the
        // broadcast has ended, nothing is handed over.
        if (Utils.isEndProduct(Long.parseLong(mFragment.getProduct().get(Defines.OUT_END_AT)) * 1000L))
            return;

        if (mFragment.isPlay()) {
            // Detached first so the fragment, about to go, no longer gets events from the player
            // the application now holds.
            mFragment.getPlayer().removeListener(mFragment);
            MyApplication.getInstance().setProduct(mFragment.getProduct());
            MyApplication.getInstance().setPlayer(mFragment.getPlayer(), mFragment.isPlay());
        } else if (mFragment.isFloatPlayOn()) {
            MyApplication.getInstance().setProduct(mFragment.getProduct());
            MyApplication.getInstance().setVideoPause(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow goes through onBackPressed so the video hand-over runs for it too.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Before super.onBackPressed(), which finishes the screen.
        checkFloatBottomVideo();
        super.onBackPressed();
    }
}
