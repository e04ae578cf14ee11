/*
 * Attaches a FindFragment's views from an inflated layout and later detaches them, through Butter
 * Knife's Unbinder interface. The constructor finds each required view by resource id and stores
 * it in the fragment's fields. It gives eight clickable containers (three topic items and five rl
 * views) a debouncing click listener that forwards to target.onViewClicked. Those eight views are
 * also kept here, so unbind can later remove their listeners after nulling the fragment's fields.
 * Call unbind at most once per instance, because a second call throws.
 */
package com.nordador.kaminshenghuo.ui.find;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;
import com.youth.banner.Banner;

public class FindFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; set to null by unbind, and that null is how a repeated
   * unbind is detected.
   */
  private FindFragment target;

  /**
   * Raw references to clickable views, held only so unbind can detach their listeners after the
   * fragment's own fields are already null.
   */
  private View clickedLlTopicItem1;

  private View clickedLlTopicItem2;

  private View clickedLlTopicItem3;

  private View clickedRl1;

  private View clickedRl2;

  private View clickedRl3;

  private View clickedRl4;

  private View clickedRl5;

  /**
   * source must contain every id looked up below; if any is absent or of the wrong class, the
   * lookup throws with a message naming the field, and the fragment is left partly bound.
   */
  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup, so it holds the untyped View both for the cast and for the
    // listener.
    View view;
    // findRequiredViewAsType combines the lookup and the cast; this is used for views that need no
    // click listener.
    target.bannerFind = Utils.findRequiredViewAsType(source, R.id.banner_find, "field 'bannerFind'", Banner.class);
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.tvItemTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_item_title2, "field 'tvItemTitle2'", TextView.class);
    target.ivItem1Icon = Utils.findRequiredViewAsType(source, R.id.iv_item1_icon, "field 'ivItem1Icon'", ImageView.class);
    target.tvItem2Title = Utils.findRequiredViewAsType(source, R.id.tv_item2_title, "field 'tvItem2Title'", TextView.class);
    target.tvItem2Title2 = Utils.findRequiredViewAsType(source, R.id.tv_item2_title2, "field 'tvItem2Title2'", TextView.class);
    target.ivItem2Icon = Utils.findRequiredViewAsType(source, R.id.iv_item2_icon, "field 'ivItem2Icon'", ImageView.class);
    target.tvItem3Title = Utils.findRequiredViewAsType(source, R.id.tv_item3_title, "field 'tvItem3Title'", TextView.class);
    target.tvItem3Title2 = Utils.findRequiredViewAsType(source, R.id.tv_item3_title2, "field 'tvItem3Title2'", TextView.class);
    target.ivItem3Icon = Utils.findRequiredViewAsType(source, R.id.iv_item3_icon, "field 'ivItem3Icon'", ImageView.class);
    target.tvItem4Title = Utils.findRequiredViewAsType(source, R.id.tv_item4_title, "field 'tvItem4Title'", TextView.class);
    target.tvItem4Title2 = Utils.findRequiredViewAsType(source, R.id.tv_item4_title2, "field 'tvItem4Title2'", TextView.class);
    target.ivItem4Icon = Utils.findRequiredViewAsType(source, R.id.iv_item4_icon, "field 'ivItem4Icon'", ImageView.class);
    target.ivMiaosha = Utils.findRequiredViewAsType(source, R.id.iv_miaosha, "field 'ivMiaosha'", ImageView.class);
    target.tvMiaoshaTitle = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_title, "field 'tvMiaoshaTitle'", TextView.class);
    target.bannerFindSecond = Utils.findRequiredViewAsType(source, R.id.banner_find_second, "field 'bannerFindSecond'", Banner.class);
    target.ivTopicItem1 = Utils.findRequiredViewAsType(source, R.id.iv_topic_item1, "field 'ivTopicItem1'", ImageView.class);
    target.tvTopicItem1Title1 = Utils.findRequiredViewAsType(source, R.id.tv_topic_item1_title1, "field 'tvTopicItem1Title1'", TextView.class);
    target.tvTopicItem1Title2 = Utils.findRequiredViewAsType(source, R.id.tv_topic_item1_title2, "field 'tvTopicItem1Title2'", TextView.class);
    // Clickable views are looked up and cast in separate steps so the plain View can be kept for
    // the listener; the description names both the field and the method so a failure points at
    // either one.
    view = Utils.findRequiredView(source, R.id.ll_topic_item1, "field 'llTopicItem1' and method 'onViewClicked'");
    target.llTopicItem1 = Utils.castView(view, R.id.ll_topic_item1, "field 'llTopicItem1'", LinearLayout.class);
    clickedLlTopicItem1 = view;
    // The anonymous listener captures target, so the view keeps a reference to the fragment until
    // unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call the same method with the clicked view, so onViewClicked must
        // tell them apart by v's id.
        target.onViewClicked(v);
      }
    });
    // Topic items 2 and 3 repeat item 1: the image and two titles are bound plainly, and only the
    // container gets a listener.
    target.ivTopicItem2 = Utils.findRequiredViewAsType(source, R.id.iv_topic_item2, "field 'ivTopicItem2'", ImageView.class);
    target.tvTopicItem2Title1 = Utils.findRequiredViewAsType(source, R.id.tv_topic_item2_title1, "field 'tvTopicItem2Title1'", TextView.class);
    target.tvTopicItem2Title2 = Utils.findRequiredViewAsType(source, R.id.tv_topic_item2_title2, "field 'tvTopicItem2Title2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_topic_item2, "field 'llTopicItem2' and method 'onViewClicked'");
    target.llTopicItem2 = Utils.castView(view, R.id.ll_topic_item2, "field 'llTopicItem2'", LinearLayout.class);
    clickedLlTopicItem2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTopicItem3 = Utils.findRequiredViewAsType(source, R.id.iv_topic_item3, "field 'ivTopicItem3'", ImageView.class);
    target.tvTopicItem3Title1 = Utils.findRequiredViewAsType(source, R.id.tv_topic_item3_title1, "field 'tvTopicItem3Title1'", TextView.class);
    target.tvTopicItem3Title2 = Utils.findRequiredViewAsType(source, R.id.tv_topic_item3_title2, "field 'tvTopicItem3Title2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_topic_item3, "field 'llTopicItem3' and method 'onViewClicked'");
    target.llTopicItem3 = Utils.castView(view, R.id.ll_topic_item3, "field 'llTopicItem3'", LinearLayout.class);
    clickedLlTopicItem3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list and the scroll view are bound only as fields, with no listener.
    target.rcvFindBottom = Utils.findRequiredViewAsType(source, R.id.rcv_find_bottom, "field 'rcvFindBottom'", RecyclerView.class);
    target.scrollViewHome = Utils.findRequiredViewAsType(source, R.id.scrollView_home, "field 'scrollViewHome'", NestedScrollView.class);
    // rl_1 through rl_5 follow the same find, cast, store and listen sequence as the topic
    // containers.
    view = Utils.findRequiredView(source, R.id.rl_1, "field 'rl1' and method 'onViewClicked'");
    target.rl1 = Utils.castView(view, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    clickedRl1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_2, "field 'rl2' and method 'onViewClicked'");
    target.rl2 = Utils.castView(view, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
    clickedRl2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_3, "field 'rl3' and method 'onViewClicked'");
    target.rl3 = Utils.castView(view, R.id.rl_3, "field 'rl3'", RelativeLayout.class);
    clickedRl3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_4, "field 'rl4' and method 'onViewClicked'");
    target.rl4 = Utils.castView(view, R.id.rl_4, "field 'rl4'", RelativeLayout.class);
    clickedRl4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_5, "field 'rl5' and method 'onViewClicked'");
    target.rl5 = Utils.castView(view, R.id.rl_5, "field 'rl5'", RelativeLayout.class);
    clickedRl5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before any clearing, so a second call reaches the
    // check and throws instead of nulling again.
    FindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to this layout's views; the order
    // of these assignments does not matter.
    target.bannerFind = null;
    target.tvItemTitle = null;
    target.tvItemTitle2 = null;
    target.ivItem1Icon = null;
    target.tvItem2Title = null;
    target.tvItem2Title2 = null;
    target.ivItem2Icon = null;
    target.tvItem3Title = null;
    target.tvItem3Title2 = null;
    target.ivItem3Icon = null;
    target.tvItem4Title = null;
    target.tvItem4Title2 = null;
    target.ivItem4Icon = null;
    target.ivMiaosha = null;
    target.tvMiaoshaTitle = null;
    target.bannerFindSecond = null;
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
    target.rcvFindBottom = null;
    target.scrollViewHome = null;
    target.rl1 = null;
    target.rl2 = null;
    target.rl3 = null;
    target.rl4 = null;
    target.rl5 = null;

    // Removing each listener breaks the view-to-fragment link held by the anonymous listeners;
    // this uses the stored raw views because the fragment's fields were just set to null.
    clickedLlTopicItem1.setOnClickListener(null);
    clickedLlTopicItem1 = null;
    clickedLlTopicItem2.setOnClickListener(null);
    clickedLlTopicItem2 = null;
    clickedLlTopicItem3.setOnClickListener(null);
    clickedLlTopicItem3 = null;
    clickedRl1.setOnClickListener(null);
    clickedRl1 = null;
    clickedRl2.setOnClickListener(null);
    clickedRl2 = null;
    clickedRl3.setOnClickListener(null);
    clickedRl3 = null;
    clickedRl4.setOnClickListener(null);
    clickedRl4 = null;
    clickedRl5.setOnClickListener(null);
    // After this last step the binding holds no views and no fragment, so the instance cannot be
    // reused.
    clickedRl5 = null;
  }
}
