/*
 * Lists the signed-in user's bill cards as a stack of overlapping rows, one of which can be opened
 * at a time. When the fragment is shown, a login flag read at view creation decides between a
 * login prompt and a signed network request. A successful reply replaces creditBankList and either
 * reveals the empty-state layout or rebuilds the adapter and item decoration. The decoration and
 * the row click listeners share expandPosition: a click changes it, and a full rebind re-runs the
 * decoration so that only that row is drawn uncovered. A button on each row opens a card-detail or
 * life-bill screen with an id from the reply.
 */
package com.nordador.kaminshenghuo.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.activity.CredCardDetaActivity;
import com.nordador.kaminshenghuo.activity.ImportBillsActivity;
import com.nordador.kaminshenghuo.activity.LifeBillActivity;
import com.nordador.kaminshenghuo.enety.GsonBillCard;
import com.nordador.kaminshenghuo.httpService.API;
import com.nordador.kaminshenghuo.utils.AppMapUtils;
import com.nordador.kaminshenghuo.utils.AppUtil;
import com.nordador.kaminshenghuo.utils.MD5Utils;
import com.nordador.kaminshenghuo.view.DensityUtils;
import com.nordador.kaminshenghuo.view.MyDialog;
import com.nordador.kaminshenghuo.view.PullSeparateRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter;
import jp.wasabeef.recyclerview.animators.FlipInBottomXAnimator;

public class BillFragment extends Fragment implements View.OnClickListener{
    private View view;
    private ImageView iv_addBankCard,iv_addBank;
    private LinearLayout linear_addBankCard;
    private PullSeparateRecyclerView recyclerView;
    /**
     * Rows are read from here by index. getData replaces it wholesale and puts an empty list in
     * place of null, so getItemCount can read its size once an adapter exists.
     */
    private List<GsonBillCard.REPBODYSsonBill.RetListSsonBill> creditBankList;
    private TextView tv_finish,tv_toLogin;
    /**
     * A new instance is made on every showAdapter call; the row click listeners and onResume
     * refresh through whichever instance is current.
     */
    PullAdapter adapter;
    /**
     * Kept so that showAdapter can remove the previous decoration before it adds a new one.
     */
    private RecyclerView.ItemDecoration itemDecoration;
    private boolean isUIVisible;
    /**
     * Read once in onCreateView; setUserVisibleHint decides between the prompt and the fetch from
     * this snapshot.
     */
    private boolean isLogin;
    /**
     * Adapter position of the single row drawn without overlap, or -1 for none; starting at 0
     * opens the first card.
     */
    private   int expandPosition=0;
    /**
     * Colour values resolved once from resources in onCreateView: orgText marks overdue rows, and
     * blackText is used for other rows and for life-bill titles.
     */
    private int orgText,blackText;

    /**
     * Factory with no arguments; each call returns a new, unattached fragment.
     */
    public static BillFragment getInstance(){
        return new BillFragment();
    }
    /**
     * Inflates the layout without attaching it, then caches the colours and the login flag. Views
     * are found before listeners are wired, because initListener uses the views that initView
     * looks up.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.bill_fragment_layout,container,false);
        orgText = ContextCompat.getColor(getActivity(), R.color.kennegyuqi);
        blackText = ContextCompat.getColor(getActivity(), R.color.loginTextColor);
         isLogin = AppMapUtils.getisLogin();
        initView(view);
        initListener();
        return view;
    }

    /**
     * Runs each time the pager shows or hides this page, so every show repeats either the login
     * prompt or the whole fetch-and-rebuild; isUIVisible only records the latest state.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            //判断是否登录
             if (isLogin==false){
                 showDialog();
             }else {
                 getData();  //请求网络数据
             }
            isUIVisible=true;
        }else {
            isUIVisible=false;
            //不可见
        }
    }
    /**
     * Rebinds all rows on return to the foreground. Skipped when no adapter exists yet or the list
     * is empty.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null&&creditBankList!=null&&creditBankList.size()>0) {
            adapter.notifyDataSetChanged();
        }
    }

    //获取网络数据
    private void getData() {
        // The list is emptied before sending, so until a successful reply arrives the adapter
        // counts zero rows at its next layout.
        creditBankList = new ArrayList<>();
        // The request body is the login map, and its signature from MD5Utils.getSign goes into
        // REQ_HEAD under SIGN.
        LinkedHashMap<String, Object> mapChild = AppMapUtils.getLoginMessage();
        String url = API.getInstance().getCreditBankList();
        String sign = MD5Utils.getSign(mapChild); // 获取签名
        // LinkedHashMap keeps REQ_BODY ahead of REQ_HEAD in the serialised JSON.
        Map<String, Object> hashMap = new LinkedHashMap<>();
        hashMap.put("REQ_BODY", mapChild);
        Map<String, String> child = new HashMap<>();
        child.put("SIGN",sign);
        hashMap.put("REQ_HEAD", child);
        Gson gson=new Gson();
        String REQ_MESSAGE = gson.toJson(hashMap);
            // The whole JSON travels as one multipart form field named REQ_MESSAGE; tagging the
            // call with this fragment lets pending calls be cancelled by that tag.
            OkGo.<String>post(url)//
                    .tag(this)//
                    .isMultipart(true)
                    .params("REQ_MESSAGE", REQ_MESSAGE)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String str = String.valueOf(response.body());
                             GsonBillCard gsonbill=gson.fromJson(str,GsonBillCard.class);
                            // "000000" is the success code. Any other code shows the server's
                            // RSPMSG as a toast and leaves the list as the empty one set before
                            // the request.
                            if (gsonbill.getREP_BODY().getRSPCOD().equals("000000")){
                                creditBankList=gsonbill.getREP_BODY().getRetList();
                                // A null or empty result shows the add-card layout and substitutes
                                // an empty list, so getItemCount never reads a null list. An
                                // existing adapter is told to redraw so that old rows disappear.
                                if (creditBankList==null||creditBankList.size()<=0){
                                    linear_addBankCard.setVisibility(View.VISIBLE);
                                    creditBankList = new ArrayList<>();
                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    }
                                }else {
                                    // A non-empty result always gets a fresh adapter, layout
                                    // manager and decoration from showAdapter, not a notify on the
                                    // old adapter.
                                    linear_addBankCard.setVisibility(View.GONE);
                                    showAdapter();
                                }
                            }else {
                                ToastUtils.showLong(gsonbill.getREP_BODY().getRSPMSG());
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            // Shows the raw response body as the error message.
                            ToastUtils.showLong(response.body());
                        }
                    });
    }

    /**
     * Finds only the four views this class touches; the row views are found per item in
     * ItemViewHolder.
     */
    private void initView(View view) {
        iv_addBankCard= view.findViewById(R.id.iv_addBankCard);
        iv_addBank= view.findViewById(R.id.iv_addBank);
        linear_addBankCard= view.findViewById(R.id.linear_addBankCard);
        recyclerView=view.findViewById(R.id.recyclerView);

    }
    /**
     * Builds the list display from scratch: a vertical layout manager and a new PullAdapter
     * wrapped in a 500 ms slide-in-from-bottom animation. The animation replays on every bind
     * because first-only is off. A fresh overlap decoration and a flip animator are added as well.
     */
    private void showAdapter() {
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new PullAdapter();
        SlideInBottomAnimationAdapter animationAdapter = new SlideInBottomAnimationAdapter(adapter);
        animationAdapter.setDuration(500);
        animationAdapter.setFirstOnly(false);
        animationAdapter.setInterpolator(new DecelerateInterpolator());
        recyclerView.setAdapter(animationAdapter);
        // Offsets from several decorations add up, so without this removal each fetch would deepen
        // the overlap; two copies would pull each row up by 300dp instead of 150dp.
        if (itemDecoration != null) {
            recyclerView.removeItemDecoration(itemDecoration);
        }
        itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Despite its name, this holds the adapter position of the row being measured.
                final int itemCount = parent.getChildAdapterPosition(view);
                //设置负的bottom偏移量，让item叠在一起；展开的item不叠
                if (itemCount != creditBankList.size() - 1){
                    outRect.bottom = -DensityUtils.dip2px(getActivity(), 150);
                }
                // Example with three rows and expandPosition 1: row 0 is pulled up under row 1 by
                // 150dp, row 1 gets 0 because it is expanded, and row 2 gets 0 because it is the
                // last one.
                if (expandPosition > -1) {
                    if (expandPosition == itemCount) {
                        outRect.bottom = 0;
                    }
                }
            }
        };
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setItemAnimator(new FlipInBottomXAnimator());
    }

    // 给控件添加监听
    private void initListener() {
     // Both add icons share this fragment's onClick.
     iv_addBankCard.setOnClickListener(this);
     iv_addBank.setOnClickListener(this);
    }

    /**
     * Shows a cancelable login prompt in a MyDialog built from islogin_dialog. The two text
     * buttons are looked up on the dialog after show() and stored in the fields, replacing any
     * from an earlier prompt; both buttons only close the dialog.
     */
    private void showDialog() {
        View view = getLayoutInflater().inflate(R.layout.islogin_dialog,null);
        final MyDialog dialog1 = new MyDialog(getActivity(), 0,0, view, R.style.MyDialog);
        dialog1.setCancelable(true);
        dialog1.show();
        tv_finish = dialog1.findViewById(R.id.tv_finish);
        tv_toLogin = dialog1.findViewById(R.id.tv_toLogin);
        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismiss();
            }
        });
        tv_toLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismiss();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Both icons open the same import screen.
        switch (view.getId()){
            case R.id.iv_addBankCard:
                startActivity(new Intent(getActivity(), ImportBillsActivity.class));
                break;
                case R.id.iv_addBank:
                    startActivity(new Intent(getActivity(), ImportBillsActivity.class));
                    break;

        }
    }


    /**
     * Holds one row's views. setPosition must be called on each bind because its click listener
     * captures the position it is given.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder{
         LinearLayout linear_billfragment;
        ImageView iv_bankView;
        TextView tv_billType,tv_yingfanmoney,tv_yuqi,tv_yingfan,tv_date;
        Button bt_detailed;
        public ItemViewHolder(View itemView) {
            super(itemView);
            //初始化控件
             linear_billfragment=itemView.findViewById(R.id.linear_billfragment);
            iv_bankView=itemView.findViewById(R.id.iv_bankView);
            tv_billType=itemView.findViewById(R.id.tv_billType);
            tv_yingfanmoney=itemView.findViewById(R.id.tv_yingfanmoney);
            tv_yuqi=itemView.findViewById(R.id.tv_yuqi);
            tv_yingfan=itemView.findViewById(R.id.tv_yingfan);
            tv_date=itemView.findViewById(R.id.tv_date);
            bt_detailed=itemView.findViewById(R.id.bt_detailed);

        }
        /**
         * Tapping the row's container toggles it: the open row closes to -1, and any other row
         * becomes the single open one, replacing the previous value.
         */
        public void setPosition(final int position) {
            linear_billfragment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (expandPosition == position) {
                        expandPosition = -1;
                    } else {
                        expandPosition = position;
                    }
                    // 这一步不能少，否则不会让变化生效。
                    adapter.notifyDataSetChanged();
                }
            });

        }


    }
    //adapter
    public class PullAdapter extends RecyclerView.Adapter<ItemViewHolder>{

        /**
         * Rows are inflated without attaching them to the parent, because RecyclerView adds them
         * itself.
         */
        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.billfragment_item,parent,false));
        }

        /**
         * Every bind rewires the click listener for the current position, then fills the row from
         * the list entry according to cardType. Only "bankCard" and "billLife" fill the row; any
         * other non-empty type sets nothing, and an empty type only sets the placeholder title.
         */
        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            holder.setPosition(position);
            GsonBillCard.REPBODYSsonBill.RetListSsonBill bil=creditBankList.get(position);
            final String cardType =bil.getCardType();
            final String payCardId=bil.getPayCardId();
            if (AppUtil.isNotEmpty(cardType)){
                if (cardType.equals("bankCard")){
                    String cardLast4num=bil.getCardLast4num(); //信用卡尾号
                    if (AppUtil.isNotEmpty(cardLast4num)){
                        holder.tv_billType.setText(cardLast4num);
                    }else {
                        holder.tv_billType.setText("- -"); //无数据时显示
                    }
                    String periodSumRepayDate=bil.getPeriodSumRepayDate(); //还款日期
                    if (AppUtil.isNotEmpty(periodSumRepayDate)){
                        // The repay date is sliced by character index, so it must hold at least
                        // eight characters. Characters 4–5 become the month and 6–7 the day, so
                        // "abcdefgh" shows as "ef-gh".
                        String month=periodSumRepayDate.substring(4,6);
                        String day=periodSumRepayDate.substring(6,8);
                        holder.tv_date.setText(month+"-"+day);
                    }else {
                        holder.tv_date.setText("- -"); //无数据时显示
                    }
                    String bankLogo=bil.getBankBillLogo();
                    if (AppUtil.isNotEmpty(bankLogo)){
                        // A missing logo URL falls back to the bundled nbbanklogo drawable.
                        Glide.with(getActivity()).load(bankLogo).into(holder.iv_bankView);
                    }else {
                        Glide.with(getActivity()).load(R.drawable.nbbanklogo).into(holder.iv_bankView);
                    }
                    String isOverdue=bil.getIsOverdue(); //是否逾期
                    if (AppUtil.isNotEmpty(isOverdue)){
                        // "T" or "Y" marks the row overdue and selects orgText, and any other
                        // non-empty value selects blackText. An empty value leaves the colour as
                        // the recycled view last had it.
                        if (isOverdue.equals("T")||isOverdue.equals("Y")){
                            holder.tv_yuqi.setTextColor(orgText);//设为逾期字体颜色
                        }else {
                            holder.tv_yuqi.setTextColor(blackText);//设为黑色字体
                        } } String periodRepayAmt=bil.getPeriodRepayAmt(); //应还金额
                    if (AppUtil.isNotEmpty(periodRepayAmt)){
                        holder.tv_yingfanmoney.setText(periodRepayAmt);
                    }else {
                        holder.tv_yingfanmoney.setText(""); //无数据时显示
                    }

                    // payCardId is final and captured on each bind, so the button opens the detail
                    // screen for the card currently in this row.
                    holder.bt_detailed.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent=new Intent(getActivity(), CredCardDetaActivity.class);
                             intent.putExtra("payCardId",payCardId);
                             getActivity().startActivity(intent);
                        }
                    });
                }else if (cardType.equals("billLife")){
                    // Life bills show a fixed title string in blackText where bank cards show the
                    // card's last digits.
                    holder.tv_billType.setText("\u751f\u6d3b\u8d26\u5355");
                    holder.tv_billType.setTextColor(blackText);
                    String periodSumRepayDate=bil.getPeriodSumRepayDate(); //还款日期
                    if (AppUtil.isNotEmpty(periodSumRepayDate)){
                        String month=periodSumRepayDate.substring(4,6);
                        String day=periodSumRepayDate.substring(6,8);
                        holder.tv_date.setText(month+"-"+day);
                    }else {
                        holder.tv_date.setText("- -"); //无数据时显示
                    }
                    String lifeLogo=bil.getLifeBillLogo();
                    if (AppUtil.isNotEmpty(lifeLogo)){
                        Glide.with(getActivity()).load(lifeLogo).into(holder.iv_bankView);
                    }else {
                        Glide.with(getActivity()).load(R.drawable.nbbanklogo).into(holder.iv_bankView);
                    }
                    String isOverdue=bil.getIsOverdue(); //是否逾期
                    if (AppUtil.isNotEmpty(isOverdue)){
                        if (isOverdue.equals("T")||isOverdue.equals("Y")){
                            holder.tv_yuqi.setTextColor(orgText);//设为逾期字体颜色
                        }else {
                            holder.tv_yuqi.setTextColor(blackText);//设为黑色字体
                        } }
                    String periodRepayAmt=bil.getPeriodRepayAmt(); //应还金额
                    if (AppUtil.isNotEmpty(periodRepayAmt)){
                        holder.tv_yingfanmoney.setText(periodRepayAmt);
                    }else {
                        holder.tv_yingfanmoney.setText(""); //无数据时显示
                    }
                     final String billLifeRecordId=bil.getBillLifeRecordId(); // 生活账单需要传递的账单id
                      // Without a record id the button listener is still replaced, with one that
                      // shows a toast, so a recycled row never keeps the listener of a previous
                      // bill.
                      if (AppUtil.isNotEmpty(billLifeRecordId)) {
                          holder.bt_detailed.setOnClickListener(new View.OnClickListener() {
                              @Override
                              public void onClick(View v) {
                                  Intent intent = new Intent(getActivity(), LifeBillActivity.class);
                                  intent.putExtra("billLifeRecordId", billLifeRecordId);
                                  startActivity(intent);
                              }
                          });
                      }else {
                          holder.bt_detailed.setOnClickListener(new View.OnClickListener() {
                              @Override
                              public void onClick(View v) {
                                  ToastUtils.showLong("\u65e0\u8d26\u5355\u53f7");
                              }
                          });
                      }
                }

            }else {
                holder.tv_billType.setText("- -"); //无数据时显示
            }

        }

        @Override
        public int getItemCount() {
            return creditBankList.size();
        }
    }
}
