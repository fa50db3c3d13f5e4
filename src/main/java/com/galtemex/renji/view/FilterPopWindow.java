/*
 * Builds a full-screen-height side panel of filter inputs and shows a different set of sections
 * depending on flag. It loads the level choices from the server, and on commit it gathers the
 * inputs into a FilterBean that is posted on the default EventBus inside a TabEventBean. The
 * constructor runs initView, which wires the commit and back buttons and the window settings, then
 * initData, which sets up the subscription grid, gender tabs, level grid and time pickers and
 * starts the level request. The list subLists is shared by the subscription grid, its click
 * handler, addSub and the commit step, and the grid draws its last entry as an add button. After a
 * commit the inputs are cleared and the window is dismissed.
 */
package com.galtemex.renji.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.basis.callback.ResponseRetrofitCallBack;
import com.common.basis.http.DecryptUtils;
import com.common.basis.preference.SPUtils;
import com.common.basis.utils.DateUtils;
import com.common.basis.utils.DensityUtil;
import com.common.basis.utils.SysUtil;
import com.common.basis.widget.SpaceItemDecoration;
import com.galtemex.renji.R;
import com.galtemex.renji.adapter.LevelAdapter;
import com.galtemex.renji.api.NetApi;
import com.galtemex.renji.api.request.LevelParam;
import com.galtemex.renji.api.response.Gender;
import com.galtemex.renji.api.response.Level;
import com.galtemex.renji.config.AppConstant;
import com.galtemex.renji.databinding.PopFiflterBinding;
import com.galtemex.renji.event.FilterBean;
import com.galtemex.renji.event.TabEventBean;
import com.galtemex.renji.utils.DataUtils;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FilterPopWindow extends PopupWindow implements AddSubDialog.AddSubListener {
    /**
     * The activity used for inflation, resources, the add dialog, the time pickers and the network
     * callback.
     */
    private Activity context;
    private PopFiflterBinding binding;
    private LevelAdapter mAdapter;
    /**
     * Chooses the visible sections: 0 shows age and gender, 2 shows gender and popBaojia, and any
     * other value shows gender, popSubscribe and popBaojia. It also chooses the summary text built
     * on commit.
     */
    private int flag = 0;
    /**
     * Renders subLists in a three-column grid, where the last position is drawn as an add button
     * instead of a subscription.
     */
    private BaseQuickAdapter<String, BaseViewHolder> subAdapter;

    /**
     * Created once at the end of initView, and the same instance is posted on every commit, so a
     * receiver that keeps an earlier event sees later changes to it.
     */
    private FilterBean filterBean;
    /**
     * This window is registered as the dialog's AddSubListener, so new entries arrive through
     * addSub.
     */
    private AddSubDialog addSubDialog;
    /**
     * Starts empty and is replaced in initView by the list stored for the current user, if there
     * is one.
     */
    private List<String> subLists = new ArrayList<>();

    /**
     * Everything is built here, including the level request, so each new instance fetches the
     * levels again and reads the stored subscriptions again.
     */
    public FilterPopWindow(Activity context, int flag) {
        super(context);
        this.context = context;
        this.flag = flag;
        initView();
    }

    /**
     * The click handlers use filterBean and mAdapter, which are assigned later in this method and
     * in initData, but both are set before the window can be shown and clicked.
     */
    private void initView() {
        binding = PopFiflterBinding.inflate(context.getLayoutInflater());
        // The key is per user and is the same key the commit handler writes, so subscriptions
        // saved on one commit are restored the next time a window is built.
        if (!SPUtils.getStr("userId=" + AppConstant.USER_ID, "").isEmpty()) {
            subLists = SPUtils.getDataList("userId=" + AppConstant.USER_ID);
        }
        // Ensures the grid has at least one position, because position size - 1 is treated as the
        // add button and addSub inserts at size - 1.
        if (subLists.isEmpty()) {
            subLists.add("");
        }

        if (flag == 0) {
            binding.popAge.setVisibility(View.VISIBLE);
            binding.popSex.setVisibility(View.VISIBLE);
            binding.popSubscribe.setVisibility(View.GONE);
            binding.popBaojia.setVisibility(View.GONE);
        } else if (flag == 2) {
            binding.popAge.setVisibility(View.GONE);
            binding.popSex.setVisibility(View.VISIBLE);
            binding.popSubscribe.setVisibility(View.GONE);
            binding.popBaojia.setVisibility(View.VISIBLE);
        } else {
            binding.popAge.setVisibility(View.GONE);
            binding.popSex.setVisibility(View.VISIBLE);
            binding.popSubscribe.setVisibility(View.VISIBLE);
            binding.popBaojia.setVisibility(View.VISIBLE);
        }

        // 提交
        binding.tvCommit.setOnClickListener(view -> {
            String startTime = binding.tvStartTime.getText().toString();
            String endTime = binding.tvEndTime.getText().toString();
            String times = "";
            if (!startTime.isEmpty() || !endTime.isEmpty()) {
                if (!startTime.isEmpty() && !endTime.isEmpty()) {
                    times = startTime + "," + endTime;
                }
            }
            // The selected tab position indexes DataUtils.getGenderList(), so the tab order must
            // match that list's order.
            Gender gender = DataUtils.getGenderList().get(binding.tabGender.getSelectedTabPosition());
            StringBuilder levels = new StringBuilder();
            // Item 0 acts as "all": while it is checked, or before the levels have loaded, no ids
            // are collected. Otherwise ids are joined with a leading comma, e.g. ids 3 and 5 give
            // ",3,5".
            if (mAdapter.getItem(0) != null && !mAdapter.getItem(0).getCheck()) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).getCheck()) {
                        levels.append(",").append(mAdapter.getData().get(i).getId());
                    }
                }
            }
            // Each range is joined only when both ends are filled. For example, money 100 and 500
            // gives "100,500", while a single filled end gives "".
            String startMoney = binding.etStartMoney.getText().toString();
            String endMoney = binding.etEndMoney.getText().toString();
            String money = "";
            if (!startMoney.isEmpty() && !endMoney.isEmpty()) {
                money = startMoney + "," + endMoney;
            }
            String startAge = binding.etStartAge.getText().toString();
            String endAge = binding.etEndAge.getText().toString();
            String age = "";
            if (!startAge.isEmpty() && !endAge.isEmpty()) {
                age = startAge + "," + endAge;
            }
            String exp = binding.etExp.getText().toString();
            String startHeight = binding.etStartHeight.getText().toString();
            String endHeight = binding.etEndHeight.getText().toString();
            String height = "";
            if (!startHeight.isEmpty() && !endHeight.isEmpty()) {
                height = startHeight + "," + endHeight;
            }
            String startWeight = binding.etStartWeight.getText().toString();
            String endWeight = binding.etEndWeight.getText().toString();
            String weight = "";
            if (!startWeight.isEmpty() && !endWeight.isEmpty()) {
                weight = startWeight + "," + endWeight;
            }

            // The gender id is parsed as a number. An id that is not numeric throws
            // NumberFormatException inside this click handler, and then nothing is posted.
            filterBean.setSex(Long.parseLong(gender.getId()));
            filterBean.setAge(age);
            filterBean.setMoneys(money);
            // subLists is passed in as it stands, including the last entry that the grid shows as
            // the add button.
            filterBean.setSubscribe(subLists);
            // Stored as JSON under the per-user key that initView reads back.
            SPUtils.setStr("userId=" + AppConstant.USER_ID, DecryptUtils.objectToJson(subLists));

            TabEventBean tabEventBean = new TabEventBean(TabEventBean.EVENT_FILTER);
            // The summary is the gender name, three spaces, then the age range for flag 0 or the
            // money range otherwise. For example, name A and age "20,30" give "A   20,30".
            if (flag == 0) { // 用于前端展示的筛选条件
                String filterStr = gender.getName() + "   " + age;
                filterBean.setFilterContent(filterStr);
            } else {
                String filterStr = gender.getName() + "   " + money;
                filterBean.setFilterContent(filterStr);
            }
            tabEventBean.setFilterBean(filterBean);
            // Posted after all fields are set, so receivers of the TabEventBean see the complete
            // filter.
            EventBus.getDefault().post(tabEventBean);
            // 重置
            binding.tvStartTime.setText("");
            binding.tvEndTime.setText("");
            // If another tab was selected, this fires the gender listener from initData, which
            // writes gender 0's id into filterBean, the same instance that was just posted.
            binding.tabGender.getTabAt(0).select();
            // This only redraws the grid. The level check states are kept, so they carry over to
            // the next showing.
            mAdapter.notifyDataSetChanged();
            binding.etStartMoney.setText("");
            binding.etEndMoney.setText("");
            binding.etStartAge.setText("");
            binding.etEndAge.setText("");
            binding.etExp.setText("");
            binding.etStartHeight.setText("");
            binding.etEndHeight.setText("");
            binding.etStartWeight.setText("");
            binding.etEndWeight.setText("");

            this.dismiss();
            this.dismiss();
        });

        // 返回
        binding.ivBack.setOnClickListener(view -> {
            this.dismiss();
        });

        setContentView(binding.getRoot());
        // The window takes the full screen height and, below, a fixed 250 dp width. That width is
        // also the slide distance used in showAtLocation.
        setHeight(SysUtil.getScreenHeight(context));

        // 通过反射设置 mLayoutInScreen，让窗口布局在整个屏幕内
        try {
            // If the field cannot be found or set, the error is only printed and the window keeps
            // its default layout behaviour.
            Field mLayoutInScreen = PopupWindow.class.getDeclaredField("mLayoutInScreen");
            mLayoutInScreen.setAccessible(true);
            mLayoutInScreen.set(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        setWidth(SysUtil.dp2px(context, 250));
        // Focus lets the edit fields receive the soft keyboard. With outside touch enabled and a
        // background set, touching outside dismisses the window.
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // 设置弹出窗体的背景
        setBackgroundDrawable(new ColorDrawable(0x000000));
        // 设置弹出窗体需要软键盘
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        filterBean = new FilterBean();
        // Runs last so that binding, filterBean and the window settings already exist when the
        // adapters and listeners are attached.
        initData();
    }

    private void initData() {
        // 订阅列表
        addSubDialog = new AddSubDialog(context, R.style.FullScreenDialogStyle, context);
        // addSub on this window receives the entries produced by the dialog.
        addSubDialog.setAddSubListener(this);
        subAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_subsd) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // The last position shows a 15 dp add icon with empty text and a transparent
                // background, and switches the delete view the opposite way from ordinary entries.
                // Ordinary entries show their text on the grey shape.
                if (helper.getBindingAdapterPosition() == subLists.size() - 1) {
                    Drawable drawable = AppCompatResources.getDrawable(context, R.mipmap.ic_add_fiflter);
                    drawable.setBounds(0, 0, SysUtil.dip2px(context, 15), SysUtil.dip2px(context, 15));
                    TextView hezuo = helper.getView(R.id.hezuo);
                    hezuo.setCompoundDrawables(drawable, null, null, null);
                    helper.setText(R.id.hezuo, "");
                    helper.setBackgroundColor(R.id.hezuo, context.getResources().getColor(R.color.transparent));
                    helper.setGone(R.id.hezuo_delete, false);
                } else {
                    TextView hezuo = helper.getView(R.id.hezuo);
                    hezuo.setCompoundDrawables(null, null, null, null);
                    helper.setText(R.id.hezuo, item);
                    helper.setBackgroundRes(R.id.hezuo, R.drawable.shape_order_hui_22_rectangle);
                    helper.setGone(R.id.hezuo_delete, true);
                }
            }
        };
        subAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Tapping the last position toggles the add dialog, and tapping any other position
                // removes that entry at once. For example, tapping 0 in ["a","b",""] leaves
                // ["b",""].
                if (position == subLists.size() - 1) {
                    if (!addSubDialog.isShowing())
                        addSubDialog.show();
                    else
                        addSubDialog.dismiss();
                } else {
                    subLists.remove(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        binding.subscribeRecy.setLayoutManager(new GridLayoutManager(context, 3));
        binding.subscribeRecy.addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(12, context)));
        binding.subscribeRecy.setAdapter(subAdapter);
        subAdapter.setNewData(subLists);

        // 性别
        binding.tabGender.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Gender gender = DataUtils.getGenderList().get(tab.getPosition());
                // Keeps filterBean's sex in step with the tab that is currently selected. The
                // commit handler also sets it again from the selected tab.
                filterBean.setSex(Integer.parseInt(gender.getId()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // A zero height hides the tab indicator line.
        binding.tabGender.setSelectedTabIndicatorHeight(0);

        // 等级
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        binding.rvLevel.setLayoutManager(gridLayoutManager);
        binding.rvLevel.addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(12, context)));
        mAdapter = new LevelAdapter(R.layout.item_level);
        binding.rvLevel.setAdapter(mAdapter);

        // Position 0 acts as an exclusive "all" choice: tapping it clears every other level.
        // Tapping an unchecked level clears 0 and checks that level.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (position == 0) {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        mAdapter.getData().get(i).setCheck(false);
                    }
                    mAdapter.getData().get(0).setCheck(true);

                } else {
                    Level item = mAdapter.getItem(position);
                    if (!item.getCheck()) {
                        mAdapter.getItem(0).setCheck(false);
                        item.setCheck(true);
                    } else {
                        // For example, with only level 2 checked, tapping 2 unchecks it, finds no
                        // other checked level and rechecks item 0.
                        item.setCheck(false);
                        // Item 0 comes back only when no other level stays checked.
                        boolean none = true;
                        for (int i = 1; i < mAdapter.getData().size(); i++) {
                            if (mAdapter.getData().get(i).getCheck()) {
                                none = false;
                            }
                        }
                        mAdapter.getData().get(0).setCheck(none);
                    }
                }

                // The whole grid is redrawn because one tap can change several items.
                mAdapter.notifyDataSetChanged();
            }
        });

        // 选择时间
        binding.tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickTime(true);
            }
        });
        binding.tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickTime(false);
            }
        });
        // Until this request succeeds the level adapter is empty, a case the commit handler's
        // getItem(0) check allows for.
        getLevelList();
    }

    /**
     * isStart true fills the start time, false the end time.
     */
    private void pickTime(Boolean isStart) {
        // A new picker is built on every tap. The chosen date is written as text through
        // DateUtils.Date2String, and the commit handler reads that text back.
        TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (isStart)
                    binding.tvStartTime.setText(DateUtils.Date2String(date));
                else
                    binding.tvEndTime.setText(DateUtils.Date2String(date));

            }
        }).build();
        pvTime.show();
    }

    /**
     * 指定位置显示，需要坐标系
     *
     * @param parent  父视图
     * @param gravity Gravity.LEFT Gravity.RIGHT
     * @param x       x
     * @param y       y
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // After showing, the content slides in from the right, going from translationX equal to
        // the window width (250 dp in pixels) to 0 over 500 ms.
        super.showAtLocation(parent, gravity, x, y);
        ObjectAnimator animator = ObjectAnimator.ofFloat(getContentView(), "translationX", getWidth(), 0);
        animator.setDuration(500).start();
    }

    /**
     * 设置动画
     *
     * @param animationStyle
     */
    @Override
    public void setAnimationStyle(int animationStyle) {
        super.setAnimationStyle(animationStyle);
    }

    /**
     * 设置背景颜色
     *
     * @param bgDrawable
     */
    @Override
    public void setBackgroundDrawable(Drawable bgDrawable) {
        super.setBackgroundDrawable(bgDrawable);
    }


    // 等级字典
    public void getLevelList() {

        LevelParam lr = new LevelParam("1", "100");
        // The callback is built with the activity and true. On success the adapter data is
        // replaced with the list prepared by DataUtils.getLevelList, and on failure only the base
        // class handling runs.
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().levelDictList(NetApi.reqParams("等级列表", lr)), new ResponseRetrofitCallBack<List<Level>>(context, true) {
            @Override
            public void onSuccess(List<Level> t) {
                mAdapter.setNewData(DataUtils.getLevelList(t));
            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
            }
        });
    }


    @Override
    public void addSub(String sub) {
        // Inserts just before the last entry so that the add button stays last. For example,
        // ["a",""] plus "b" gives ["a","b",""]. This relies on subLists being non-empty, which
        // initView ensures.
        subLists.add(subLists.size() - 1, sub);
        subAdapter.notifyDataSetChanged();
    }
}
