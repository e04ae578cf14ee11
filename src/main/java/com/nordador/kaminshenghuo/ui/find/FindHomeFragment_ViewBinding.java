/*
 * Connects a FindHomeFragment to its inflated layout through ButterKnife. The constructor looks up
 * each view by resource id under the given source view, casts it, stores it in the fragment's
 * fields, and wires fifteen clickable views to the fragment's single onViewClicked handler. unbind
 * reverses this: it clears every fragment field and detaches each click listener, and it may run
 * only once per binding. The per-view *ClickView fields are the state the two share, holding the
 * views whose listeners unbind must remove.
 */
package com.nordador.kaminshenghuo.ui.find;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;
import com.zhouwei.mzbanner.MZBannerView;

public class FindHomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this binding fills. unbind sets it to null, which is how a second
   * unbind is detected.
   */
  private FindHomeFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view; each of the fifteen
   * *ClickView fields below does the same for one clickable view.
   */
  private View rl1ClickView;

  private View rl2ClickView;

  private View rl3ClickView;

  private View rl4ClickView;

  private View ivToConvertClickView;

  private View tvMoreClickView;

  private View llTopicItem1ClickView;

  private View llTopicItem2ClickView;

  private View llTopicItem3ClickView;

  private View tvStartStudyClickView;

  private View tvHuishouClickView;

  private View tvMaiquanClickView;

  private View tvShenkaClickView;

  private View tvBianxianClickView;

  private View tvAllMerClickView;

  /**
   * Binding happens eagerly here, so source must already hold the fragment's inflated layout. If
   * an id is absent, or its view has the wrong class, ButterKnife throws IllegalStateException
   * naming the field from the quoted description, and binding stops at that view with the earlier
   * fields already set.
   */
  public FindHomeFragment_ViewBinding(final FindHomeFragment target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable view. It holds the untyped lookup result long
    // enough to cast it into the typed field, store it in the matching *ClickView field and attach
    // a listener.
    View view;
    // Views that only need a reference go through findRequiredViewAsType, which does the lookup
    // and the cast in one call.
    target.bannerTop = Utils.findRequiredViewAsType(source, R.id.banner_top, "field 'bannerTop'", MZBannerView.class);
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.tvItemTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_item_title2, "field 'tvItemTitle2'", TextView.class);
    target.ivItem1Icon = Utils.findRequiredViewAsType(source, R.id.iv_item1_icon, "field 'ivItem1Icon'", ImageView.class);
    // Clickable views are looked up untyped first because the same View is used three times: for
    // the typed field, for rl1ClickView and for setOnClickListener.
    view = Utils.findRequiredView(source, R.id.rl_1, "field 'rl1' and method 'onViewClicked'");
    target.rl1 = Utils.castView(view, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    rl1ClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the current one has been
    // posted back to the main thread, so a quick double tap on rl_1 reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this binding calls this same method with the clicked view as p0,
        // so any difference in handling between them has to come from p0.
        target.onViewClicked(p0);
      }
    });
    target.tvItem2Title = Utils.findRequiredViewAsType(source, R.id.tv_item2_title, "field 'tvItem2Title'", TextView.class);
    target.tvItem2Title2 = Utils.findRequiredViewAsType(source, R.id.tv_item2_title2, "field 'tvItem2Title2'", TextView.class);
    target.ivItem2Icon = Utils.findRequiredViewAsType(source, R.id.iv_item2_icon, "field 'ivItem2Icon'", ImageView.class);
    // Items 2 to 4 repeat the item 1 sequence exactly: two titles, an icon, then the clickable
    // RelativeLayout container.
    view = Utils.findRequiredView(source, R.id.rl_2, "field 'rl2' and method 'onViewClicked'");
    target.rl2 = Utils.castView(view, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
    rl2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvItem3Title = Utils.findRequiredViewAsType(source, R.id.tv_item3_title, "field 'tvItem3Title'", TextView.class);
    target.tvItem3Title2 = Utils.findRequiredViewAsType(source, R.id.tv_item3_title2, "field 'tvItem3Title2'", TextView.class);
    target.ivItem3Icon = Utils.findRequiredViewAsType(source, R.id.iv_item3_icon, "field 'ivItem3Icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_3, "field 'rl3' and method 'onViewClicked'");
    target.rl3 = Utils.castView(view, R.id.rl_3, "field 'rl3'", RelativeLayout.class);
    rl3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvItem4Title = Utils.findRequiredViewAsType(source, R.id.tv_item4_title, "field 'tvItem4Title'", TextView.class);
    target.tvItem4Title2 = Utils.findRequiredViewAsType(source, R.id.tv_item4_title2, "field 'tvItem4Title2'", TextView.class);
    target.ivItem4Icon = Utils.findRequiredViewAsType(source, R.id.iv_item4_icon, "field 'ivItem4Icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_4, "field 'rl4' and method 'onViewClicked'");
    target.rl4 = Utils.castView(view, R.id.rl_4, "field 'rl4'", RelativeLayout.class);
    rl4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Here the convert icon is the clickable element, while the llConvertGift container bound next
    // only receives a reference.
    view = Utils.findRequiredView(source, R.id.iv_to_convert, "field 'ivToConvert' and method 'onViewClicked'");
    target.ivToConvert = Utils.castView(view, R.id.iv_to_convert, "field 'ivToConvert'", ImageView.class);
    ivToConvertClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llConvertGift = Utils.findRequiredViewAsType(source, R.id.ll_convert_gift, "field 'llConvertGift'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RecyclerView, ViewPager and SwipeRefreshLayout fields only get references; this binding
    // attaches no adapters or refresh listeners to them.
    target.rcvMiaosha = Utils.findRequiredViewAsType(source, R.id.rcv_miaosha, "field 'rcvMiaosha'", RecyclerView.class);
    target.ivTopicItem1 = Utils.findRequiredViewAsType(source, R.id.iv_topic_item1, "field 'ivTopicItem1'", ImageView.class);
    target.tvTopicItem1Title1 = Utils.findRequiredViewAsType(source, R.id.tv_topic_item1_title1, "field 'tvTopicItem1Title1'", TextView.class);
    target.tvTopicItem1Title2 = Utils.findRequiredViewAsType(source, R.id.tv_topic_item1_title2, "field 'tvTopicItem1Title2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_topic_item1, "field 'llTopicItem1' and method 'onViewClicked'");
    // The three topic containers are cast to CardView, so the layout must declare ll_topic_item1
    // to ll_topic_item3 as CardView or a subclass, or castView throws.
    target.llTopicItem1 = Utils.castView(view, R.id.ll_topic_item1, "field 'llTopicItem1'", CardView.class);
    llTopicItem1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTopicItem2 = Utils.findRequiredViewAsType(source, R.id.iv_topic_item2, "field 'ivTopicItem2'", ImageView.class);
    target.tvTopicItem2Title1 = Utils.findRequiredViewAsType(source, R.id.tv_topic_item2_title1, "field 'tvTopicItem2Title1'", TextView.class);
    target.tvTopicItem2Title2 = Utils.findRequiredViewAsType(source, R.id.tv_topic_item2_title2, "field 'tvTopicItem2Title2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_topic_item2, "field 'llTopicItem2' and method 'onViewClicked'");
    target.llTopicItem2 = Utils.castView(view, R.id.ll_topic_item2, "field 'llTopicItem2'", CardView.class);
    llTopicItem2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTopicItem3 = Utils.findRequiredViewAsType(source, R.id.iv_topic_item3, "field 'ivTopicItem3'", ImageView.class);
    target.tvTopicItem3Title1 = Utils.findRequiredViewAsType(source, R.id.tv_topic_item3_title1, "field 'tvTopicItem3Title1'", TextView.class);
    target.tvTopicItem3Title2 = Utils.findRequiredViewAsType(source, R.id.tv_topic_item3_title2, "field 'tvTopicItem3Title2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_topic_item3, "field 'llTopicItem3' and method 'onViewClicked'");
    target.llTopicItem3 = Utils.castView(view, R.id.ll_topic_item3, "field 'llTopicItem3'", CardView.class);
    llTopicItem3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_study, "field 'tvStartStudy' and method 'onViewClicked'");
    target.tvStartStudy = Utils.castView(view, R.id.tv_start_study, "field 'tvStartStudy'", TextView.class);
    tvStartStudyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcvFindBottom = Utils.findRequiredViewAsType(source, R.id.rcv_find_bottom, "field 'rcvFindBottom'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.dotHorizontal = Utils.findRequiredViewAsType(source, R.id.dot_horizontal, "field 'dotHorizontal'", LinearLayout.class);
    target.srlMain = Utils.findRequiredViewAsType(source, R.id.srl_main, "field 'srlMain'", SwipeRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // The five text entries from tv_huishou to tv_all_mer each get their own click view field and
    // listener, all routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_huishou, "field 'tvHuishou' and method 'onViewClicked'");
    target.tvHuishou = Utils.castView(view, R.id.tv_huishou, "field 'tvHuishou'", TextView.class);
    tvHuishouClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_maiquan, "field 'tvMaiquan' and method 'onViewClicked'");
    target.tvMaiquan = Utils.castView(view, R.id.tv_maiquan, "field 'tvMaiquan'", TextView.class);
    tvMaiquanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shenka, "field 'tvShenka' and method 'onViewClicked'");
    target.tvShenka = Utils.castView(view, R.id.tv_shenka, "field 'tvShenka'", TextView.class);
    tvShenkaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bianxian, "field 'tvBianxian' and method 'onViewClicked'");
    target.tvBianxian = Utils.castView(view, R.id.tv_bianxian, "field 'tvBianxian'", TextView.class);
    tvBianxianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_mer, "field 'tvAllMer' and method 'onViewClicked'");
    target.tvAllMer = Utils.castView(view, R.id.tv_all_mer, "field 'tvAllMer'", TextView.class);
    tvAllMerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These are the last bindings. Statement order matters only for which missing view gets
    // reported, since the first failed lookup throws.
    target.rcvAroundMer = Utils.findRequiredViewAsType(source, R.id.rcv_around_mer, "field 'rcvAroundMer'", RecyclerView.class);
    target.llAroundMer = Utils.findRequiredViewAsType(source, R.id.ll_around_mer, "field 'llAroundMer'", LinearLayout.class);
  }

  /**
   * After this returns, every view field on the fragment is null, so fragment code that reads
   * those fields must run only while the binding is in place.
   */
  @Override
  public void unbind() {
    FindHomeFragment target = this.target;
    // A second call finds target already null and throws here, instead of reaching the listener
    // cleanup, which would fail on the already nulled *ClickView fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the steps below, so the guard above still trips if a later step throws.
    this.target = null;

    // Nulling these drops the fragment's references to the view tree, so the views can be
    // collected while the fragment instance lives on.
    target.bannerTop = null;
    target.tvItemTitle = null;
    target.tvItemTitle2 = null;
    target.ivItem1Icon = null;
    target.rl1 = null;
    target.tvItem2Title = null;
    target.tvItem2Title2 = null;
    target.ivItem2Icon = null;
    target.rl2 = null;
    target.tvItem3Title = null;
    target.tvItem3Title2 = null;
    target.ivItem3Icon = null;
    target.rl3 = null;
    target.tvItem4Title = null;
    target.tvItem4Title2 = null;
    target.ivItem4Icon = null;
    target.rl4 = null;
    target.ivToConvert = null;
    target.llConvertGift = null;
    target.tvMore = null;
    target.rcvMiaosha = null;
    target.ivTopicItem1 = null;
    target.tvTopicItem1Title1 = null;
    target.tvTopicItem1Title2 = null;
    target.llTopicItem1 = null;
    target.ivTopicItem2 = null;
    target.tvTopicItem2Title1 = null;
    target.tvTopicItem2Title2 = null;
    target.llTopicItem2 = null;
    target.ivTopicItem3 = null;
    target.tvTopicItem3Title1 = null;
    target.tvTopicItem3Title2 = null;
    target.llTopicItem3 = null;
    target.tvStartStudy = null;
    target.rcvFindBottom = null;
    target.viewPager = null;
    target.dotHorizontal = null;
    target.srlMain = null;
    target.scrollView = null;
    target.tvHuishou = null;
    target.tvMaiquan = null;
    target.tvShenka = null;
    target.tvBianxian = null;
    target.tvAllMer = null;
    target.rcvAroundMer = null;
    target.llAroundMer = null;

    // Each anonymous listener captures target, so a view kept alive elsewhere would keep the
    // fragment reachable and keep routing clicks to it after unbind.
    rl1ClickView.setOnClickListener(null);
    rl1ClickView = null;
    rl2ClickView.setOnClickListener(null);
    rl2ClickView = null;
    rl3ClickView.setOnClickListener(null);
    rl3ClickView = null;
    rl4ClickView.setOnClickListener(null);
    rl4ClickView = null;
    ivToConvertClickView.setOnClickListener(null);
    ivToConvertClickView = null;
    tvMoreClickView.setOnClickListener(null);
    tvMoreClickView = null;
    llTopicItem1ClickView.setOnClickListener(null);
    llTopicItem1ClickView = null;
    llTopicItem2ClickView.setOnClickListener(null);
    llTopicItem2ClickView = null;
    llTopicItem3ClickView.setOnClickListener(null);
    llTopicItem3ClickView = null;
    tvStartStudyClickView.setOnClickListener(null);
    tvStartStudyClickView = null;
    tvHuishouClickView.setOnClickListener(null);
    tvHuishouClickView = null;
    tvMaiquanClickView.setOnClickListener(null);
    tvMaiquanClickView = null;
    tvShenkaClickView.setOnClickListener(null);
    tvShenkaClickView = null;
    tvBianxianClickView.setOnClickListener(null);
    tvBianxianClickView = null;
    // This removal list must stay in step with the clickable views bound in the constructor; a
    // view bound there but missing here keeps its listener.
    tvAllMerClickView.setOnClickListener(null);
    tvAllMerClickView = null;
  }
}
