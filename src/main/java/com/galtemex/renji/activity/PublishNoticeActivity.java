/*
 * Drives a form for creating or editing a notice. initView wires the image grid and listeners, and
 * initData fills four tab rows from DataUtils option lists; when a noticeId extra is present,
 * getDetail fetches the notice and bindOldNoticeData refills the form. Publishing reads the fields
 * into a PublishNoticeParam and waits for ChoicePicUtils to upload the pictures. It then joins the
 * returned image strings, posts the request, broadcasts a TabEventBean and finishes. Chosen images
 * live in the shared SelectImgUtils list, mirrored into mImgList for the adapter, and a picked
 * address arrives through EventBus as a PublishEventBean.
 */
package com.galtemex.renji.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.basis.callback.ResponseRetrofitCallBack;
import com.common.basis.utils.DateUtil;
import com.common.basis.utils.DensityUtil;
import com.common.basis.utils.ToastUtil;
import com.common.basis.widget.CustomProgressDialog;
import com.common.basis.widget.SpaceItemBottomDecoration;
import com.galtemex.renji.R;
import com.galtemex.renji.adapter.ImgAdapter;
import com.galtemex.renji.api.NetApi;
import com.galtemex.renji.api.request.IdParam;
import com.galtemex.renji.api.request.PublishNoticeParam;
import com.galtemex.renji.api.response.DefinedTag;
import com.galtemex.renji.api.response.NoticeDetail;
import com.galtemex.renji.databinding.ActivityPublishNoticeBinding;
import com.galtemex.renji.event.PublishEventBean;
import com.galtemex.renji.event.PublishMultiBean;
import com.galtemex.renji.event.TabEventBean;
import com.galtemex.renji.location.RJLocationConfig;
import com.galtemex.renji.location.RjLocation;
import com.galtemex.renji.location.SearchPOIActivity;
import com.galtemex.renji.utils.ChoicePicUtils;
import com.galtemex.renji.utils.DataUtils;
import com.galtemex.renji.utils.SelectImgUtils;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.basic.IBridgePictureBehavior;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements PermissionCallbacks so permission results can be handed to ChoicePicUtils, and
 * IBridgePictureBehavior so picture selector results arrive in onSelectFinish.
 */
public class PublishNoticeActivity extends BaseTitleActivity<ActivityPublishNoticeBinding> implements EasyPermissions.PermissionCallbacks, IBridgePictureBehavior{
    private ImgAdapter imgAdapter;
    private RjLocation mLocation = null;
    private PublishNoticeParam noticeParam;
    private ChoicePicUtils choicePicUtils;

    private String traffic = "";//交通
    private String cater = "";//伙食
    /**
     * Holds the position of the selected sex tab, which is sent as-is and later used as an index
     * into sexList when an existing notice is bound.
     */
    private int sex = 0;//性别要求
    /**
     * Position of the selected auto-close tab, stored as a decimal string; publishNoticeParam
     * parses it back to index closeDateList.
     */
    private String closeDate = "";//自动下架时间
    private List<DefinedTag> trafficList =new ArrayList<>();//交通
    private List<DefinedTag> caterList =new ArrayList<>();//伙食
    private List<DefinedTag> sexList =new ArrayList<>();//性别
    private List<DefinedTag> closeDateList =new ArrayList<>();//自动下架时间

    private List<LocalMedia> selectImages = new ArrayList<>();
    /**
     * Remaining picture slots, 13 minus the images already listed; with 3 images listed,
     * ChoicePicUtils is built with 10.
     */
    private int maxNum = 13;

    /**
     * Raw DateUtil.getTime values set by pickDate and sent in the request, kept apart from the
     * formatted text shown in pubNGztime.
     */
    private String startDate = "", endDate = "";
    /**
     * A non-empty value means edit mode: the title changes, getDetail loads the notice and
     * publishNotice sends this id.
     */
    private String noticeId = "";
    private NoticeDetail noticeDetail = null;



    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_publish_notice);
        setTitle("发布通告");


        // The shared list is cleared before getList is read further down, so images left from an
        // earlier use of the singleton do not appear.
        SelectImgUtils.getInstance(this).clearList();
        // Registration pairs with the unregister in onDestroy; it lets onMessageEvent receive the
        // address picked in SearchPOIActivity.
        EventBus.getDefault().register(this);
        initListener();
        noticeId = getIntent().getStringExtra("noticeId");
        if (noticeId != null && !noticeId.isEmpty()) {
            setTitle("编辑通告");
        } else {
            setTitle("发布通告");
        }



        bindingView.pubNRecy.setLayoutManager(new GridLayoutManager(this,3));
        bindingView.pubNRecy.addItemDecoration(new SpaceItemBottomDecoration(DensityUtil.dip2px(12,this)));
        mImgList = SelectImgUtils.getInstance(this).getList();
        // On delete, the entry is removed from the shared list, and the adapter gets the list
        // reread from SelectImgUtils.
        imgAdapter = new ImgAdapter(mImgList, new ImgAdapter.ImgListener() {
            @Override
            public void delete(int position) {
                SelectImgUtils.getInstance(PublishNoticeActivity.this).removeUrl(position);
                mImgList = SelectImgUtils.getInstance(PublishNoticeActivity.this).getList();
                imgAdapter.setNewData(mImgList);
            }
        });

        imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PublishMultiBean bean = (PublishMultiBean) adapter.getItem(position);
                // Item type 3 is handled as the add tile and opens the picture choice dialog; taps
                // on other item types do nothing.
                if(bean.getItemType()==3){
                    choicePicUtils.choicePicDialog();
                }
            }
        });

        bindingView.pubNRecy.setAdapter(imgAdapter);
    }


    /**
     * Type picks which field the listener writes: 1 stores the tab text in cater, 2 the text in
     * traffic, 3 the position in sex and 4 the position as a string in closeDate. The listener is
     * added before the tabs so selections made while building also update the field.
     */
    private void initTab(TabLayout v, List<DefinedTag> list,int type) {
        v.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (type) {
                    case 1:
                        cater = tab.getText().toString();
                        break;
                    case 2:
                        traffic = tab.getText().toString();
                        break;
                    case 3:
                        sex = tab.getPosition();
                        break;
                    case 4:
                        closeDate = tab.getPosition()+"";
                        break;
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}
            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
        v.setSelectedTabIndicatorHeight(0);
        // Removing the old tabs lets bindOldNoticeData call this again without duplicating the
        // row.
        v.removeAllTabs();
        // TabLayout selects the first tab added to an empty row, so each field starts with the
        // first option unless a later entry is flagged.
        for (int i = 0; i < list.size(); i++) {
            TabLayout.Tab tab = v.newTab();
            tab.setText(list.get(i).getName());
            tab.setTag(list.get(i));
            v.addTab(tab);
            // Selects the tab whose option is flagged; if the third sex option is flagged, tab 2
            // is selected and sex becomes 2.
            if (list.get(i).isSelect()) {
                v.getTabAt(i).select();
            }
        }
    }

    private void initListener(){
        bindingView.btnPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                publishNoticeParam();
            }
        });

        //点击地址
        bindingView.pubNDizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The static mFrom is set before launching so SearchPOIActivity is told the
                // request comes from publishing; the chosen place returns through onMessageEvent.
                SearchPOIActivity.mFrom = SearchPOIActivity.FROM_PUBLISH;
                startActivity(SearchPOIActivity.class);
            }
        });

        bindingView.pubNDizhiQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchPOIActivity.mFrom = SearchPOIActivity.FROM_PUBLISH;
                startActivity(SearchPOIActivity.class);
            }
        });

        //内容监听
        bindingView.pubNMs.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // Shows the running count, for example "250/1000" after 250 characters, and only
                // toasts at 1000 or more without cutting the text.
                bindingView.pubNMsSize.setText(String.valueOf(s.length())+"/1000");
                if (s.length() >= 1000) {
                    ToastUtil.toastShort(PublishNoticeActivity.this,"最多能输入1000字符");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        /**
         * 开始结束时间
         */
        bindingView.pubNGztime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the start picker; choosing a start date then opens the end picker.
                pickDate(0);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        // The lists are cleared before addAll so running initData again does not duplicate
        // options.
        sexList.clear();
        caterList.clear();
        trafficList.clear();
        closeDateList.clear();

        sexList.addAll(DataUtils.getSexList());
        initTab(bindingView.pubNtabSex,sexList,3);

        caterList.addAll(DataUtils.getCenterList());
        initTab(bindingView.pubNtabCanyin,caterList,1);

        trafficList.addAll(DataUtils.getJtbzList());
        initTab(bindingView.pubNtabJiaotong,trafficList,2);

        closeDateList.addAll(DataUtils.getAutoUpTime());
        initTab(bindingView.pubNtabXiajia,closeDateList,4);

        // Runs after initView cleared the shared list, so the limit here is normally the full 13.
        maxNum = 13-SelectImgUtils.getInstance(this).getList().size();
        choicePicUtils = new ChoicePicUtils(this,maxNum,selectImages,false);


        // The cached location pre-fills the address; a picked address or a loaded notice can
        // replace it.
        mLocation = RJLocationConfig.getInstance().getMCacheLocation();
        if (mLocation != null){
            bindingView.pubNDizhi.setText(mLocation.getCity()+"|"+mLocation.getStreet());
        }

        // Loaded after the tab rows exist, because bindOldNoticeData matches names against these
        // lists and rebuilds the rows.
        getDetail();
    }



    /**
     * 参数
     */
    private void publishNoticeParam(){
        // Only the price, close date and description stop the request when empty. The title, age,
        // work time and contact are sent as typed, and the hour fields are read but not used.
        String title = bindingView.pubNTitle.getText().toString();
        String hour = bindingView.pubNShichang.getText().toString();
        String hourMoney = bindingView.pubNShixin.getText().toString();
        String chujia = bindingView.pubNChujia.getText().toString();
        if (chujia.isEmpty()) {
            ToastUtil.toastShort(this, "请输入出价");
            return;
        }
        String ages = bindingView.pubNAges.getText().toString();
        String worktime = bindingView.pubNGztime.getText().toString();
        String lxfs = bindingView.pubNLxfsEt.getText().toString();
        // closeDate indexes closeDateList, and that option's time text is parsed to an int for
        // getCurrentPlusDay; with closeDate "1" and a second option whose time is "7", the current
        // date plus 7 is sent.
        String clsDate = DateUtil.getCurrentPlusDay(Integer.parseInt(closeDateList.get(Integer.parseInt(closeDate)).getTime()));
        if (clsDate.isEmpty()) {
            ToastUtil.toastShort(this, "请选择自动下架时间");
            return;
        }
        String desc = bindingView.pubNMs.getText().toString();
        if (desc.isEmpty()) {
            ToastUtil.toastShort(this, "请填写描述");
            return;
        }

        noticeParam = new PublishNoticeParam();
        noticeParam.setTitle(title);
        // Hour and hourly pay are always sent as zero, whatever the two fields hold.
        noticeParam.setHour(0L);
        noticeParam.setHourMoney(0.00);
        // The price is checked only for being non-empty before parseDouble.
        noticeParam.setMoney(Double.parseDouble(chujia));
        noticeParam.setCater(cater);
        noticeParam.setTraffic(traffic);
        noticeParam.setSex(sex);
        // An age range typed as "18-25" is sent as "18,25"; bindOldNoticeData turns the commas
        // back into hyphens.
        noticeParam.setAge(ages.replace("-",","));
        noticeParam.setStartDate(startDate);
        noticeParam.setEndDate(endDate);
        noticeParam.setWorkTime(worktime);
        // The contact text is sent only while the switch is on, and contactPublic carries the
        // switch as the string "true" or "false".
        if (bindingView.pubNLxfsSw.isChecked()){
            noticeParam.setContact(lxfs);
        }else {
            noticeParam.setContact("");
        }
        noticeParam.setContactPublic(bindingView.pubNLxfsSw.isChecked()+"");
        if (mLocation!=null){
            noticeParam.setArea(mLocation.getCity());
            noticeParam.setProvince(mLocation.getProvince());
            noticeParam.setCity(mLocation.getCity());
            // Address parts are joined with no separator. Map is longitude then latitude with a
            // comma, the order bindOldNoticeData splits when it rebuilds a location.
            noticeParam.setAddress(mLocation.getProvince()+mLocation.getCity()+mLocation.getDistrict()+mLocation.getStreet());
            noticeParam.setMap(mLocation.getLongi()+","+mLocation.getLati());
        }else {
            noticeParam.setArea("");
            noticeParam.setProvince("");
            noticeParam.setCity("");
            noticeParam.setAddress("");
            noticeParam.setMap("");
        }
        noticeParam.setCloseDate(clsDate);
        noticeParam.setStatus(0);
        noticeParam.setContext(desc);

        // The loading dialog stays up through the upload and is dismissed in upLoadError or in the
        // publishNotice callbacks.
        CustomProgressDialog.showLoading(this, false);
        choicePicUtils.uploadFile(new ChoicePicUtils.LoadFileFinishListener(){
            @Override
            public void upLoadFinish() {
                StringBuilder appenddesc = new StringBuilder();
                // Uploaded images are joined with commas and the trailing comma is cut, so "a" and
                // "b" become "a,b"; with no images the field is empty.
                for (String str : choicePicUtils.getImgs()) {
                    appenddesc.append(str).append(",");
                }

                if (!TextUtils.isEmpty(appenddesc)) {
                    noticeParam.setImgs(appenddesc.substring(0, appenddesc.length() - 1));
                } else {
                    noticeParam.setImgs("");

                }
                publishNotice();
            }

            @Override
            public void upLoadError() {
                CustomProgressDialog.dismissLoading();
                ToastUtil.toastShort(PublishNoticeActivity.this,"文件上传失败");
            }
        });
    }


    /**
     * 发布
     */
    private void publishNotice(){
        // In edit mode the id is set so the same request updates the loaded notice; otherwise no
        // id is sent.
        if (noticeId != null && !noticeId.isEmpty()) {
            noticeParam.setId(noticeId);
        }

        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().publishNotice(NetApi.reqParams("发布通告",noticeParam)), new ResponseRetrofitCallBack<Object>(this, true) {
            @Override
            public void onSuccess(Object data) {
                CustomProgressDialog.dismissLoading();
                ToastUtil.toastLong(PublishNoticeActivity.this, "发布成功");
                // Subscribers to EVENT_USERINFO are notified before the screen closes.
                EventBus.getDefault().post(new TabEventBean(TabEventBean.EVENT_USERINFO));
                finish();
            }
            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
                CustomProgressDialog.dismissLoading();
                ToastUtil.toastLong(PublishNoticeActivity.this, "发布失败,"+errorMessage);
            }
        });
    }

    /**
     * Type 0 picks the start and type 1 the end. Picking a start stores startDate, shows it and
     * opens the end picker, which appends "-" and the end date, giving "start-end". Cancelling the
     * end picker leaves only the start shown and endDate unchanged.
     */
    private void pickDate(int type) {
        String title = type == 0 ? "选择开始时间" : "选择结束时间";
        TimePickerView pickerView = new TimePickerBuilder(PublishNoticeActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (type ==0) {
                    startDate = DateUtil.getTime(date);
                    String time = DateUtil.getTime(date, DateUtil.format);
                    bindingView.pubNGztime.setText(time);
                    pickDate(1);
                }else {
                    endDate = DateUtil.getTime(date);
                    String time = bindingView.pubNGztime.getText()+"-"+DateUtil.getTime(date, DateUtil.format);
                    bindingView.pubNGztime.setText(time);
                }

            }
        }).setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText(title)
                .build();
        pickerView.show();
    }

    /**
     * Adapter data, reassigned from SelectImgUtils after every change to the shared list.
     */
    private List<PublishMultiBean> mImgList = new ArrayList<>();
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An empty or missing selection returns early; otherwise each media item goes to
        // handleSelectedFile and the adapter is refreshed after each one.
        if (PictureConfig.CHOOSE_REQUEST==requestCode) {
            if (PictureSelector.obtainSelectorList(data) == null ||PictureSelector.obtainSelectorList(data).size() == 0)
                return;
            for (LocalMedia media : PictureSelector.obtainSelectorList(data)) {
                SelectImgUtils.getInstance(PublishNoticeActivity.this).handleSelectedFile(media);
                mImgList = SelectImgUtils.getInstance(PublishNoticeActivity.this).getList();
                imgAdapter.setNewData(mImgList);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PublishEventBean event) {
        // Only address events are handled; the new location replaces the one used when publishing.
        if (event.getType() == PublishEventBean.EVENT_ADDRESS){
            mLocation = event.getLocation();
            bindingView.pubNDizhi.setText(mLocation.getCity()+"|"+mLocation.getStreet());
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions maps the result onto the onPermissionsGranted and onPermissionsDenied
        // callbacks below, which pass it to choicePicUtils.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        choicePicUtils.onPermissionsGranted();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        choicePicUtils.onPermissionsDenied(requestCode,perms);
    }

    @Override
    public void onSelectFinish(PictureCommonFragment.SelectorResult result) {
        // Same handling as onActivityResult, for results that come back through the picture
        // selector's bridge instead of an activity result.
        if (PictureSelector.obtainSelectorList(result.mResultData) == null ||PictureSelector.obtainSelectorList(result.mResultData).size() == 0)
            return;
        for (LocalMedia media : PictureSelector.obtainSelectorList(result.mResultData)) {
            SelectImgUtils.getInstance(PublishNoticeActivity.this).handleSelectedFile(media);
            mImgList = SelectImgUtils.getInstance(PublishNoticeActivity.this).getList();
            imgAdapter.setNewData(mImgList);
        }
    }


    /**
     * 获取详情
     */
    public void getDetail() {
        // In create mode nothing is loaded and the form keeps its defaults.
        if (noticeId == null || noticeId.isEmpty())
            return;
        IdParam idParam = new IdParam(noticeId);
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().findNoticeById(NetApi.reqParams("通告详情",idParam)), new ResponseRetrofitCallBack<NoticeDetail>(this, true) {
            @Override
            public void onSuccess(NoticeDetail data) {
                // The detail is stored before binding because bindOldNoticeData reads every field
                // from noticeDetail.
                noticeDetail = data;
                bindOldNoticeData();
            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
            }
        });

    }

    private void bindOldNoticeData() {
        bindingView.pubNTitle.setText(noticeDetail.getTitle());
        bindingView.pubNShichang.setText(""+noticeDetail.getHour());
        bindingView.pubNShixin.setText(""+noticeDetail.getHourMoney());
        // A zero price, as "0.0" or "0.00", is shown as empty, so the user must enter a price
        // before publishing.
        if (noticeDetail.getMoney().equals("0.0") || noticeDetail.getMoney().equals("0.00")){
            bindingView.pubNChujia.setText("");
        }else {
            bindingView.pubNChujia.setText(noticeDetail.getMoney());
        }
        bindingView.pubNGztime.setText(noticeDetail.getWorkTime());
        bindingView.pubNLxfsEt.setText(noticeDetail.getContact());
        bindingView.pubNAges.setText(noticeDetail.getAge().replace(",", "-"));
        bindingView.pubNMs.setText(noticeDetail.getContext());
        //餐饮
        cater = noticeDetail.getCater();
        // Flags the option whose name matches the stored cater, then rebuilds the row so that tab
        // is selected and the listener stores it again.
        if (!cater.isEmpty()) {
            for (int i = 0; i < caterList.size(); i++) {
                if (caterList.get(i).getName().equals(cater)) {
                    caterList.get(i).setSelect(true);
                }
            }
            initTab(bindingView.pubNtabCanyin,caterList,1);
        }
        //交通
        traffic = noticeDetail.getTraffic();
        // Same matching as for cater, applied to the traffic row.
        if (!traffic.isEmpty()) {
            for (int i = 0; i < trafficList.size(); i++) {
                if (trafficList.get(i).getName().equals(traffic)) {
                    trafficList.get(i).setSelect(true);
                }
            }
            initTab(bindingView.pubNtabJiaotong,trafficList,2);
        }
        //地图
        if (noticeDetail.getMap()!=null&&!noticeDetail.getMap().isEmpty()){
            // A location already chosen is kept; otherwise one is built from the stored map, with
            // the part after the comma as the first constructor argument.
            if (mLocation == null) {
                mLocation = new RjLocation(Double.valueOf(noticeDetail.getMap().split(",")[1]), Double.valueOf(noticeDetail.getMap().split(",")[0]), noticeDetail.getCity(), noticeDetail.getProvince(), noticeDetail.getAddress());
            }
            bindingView.pubNDizhi.setText(mLocation.getCity()+"|"+mLocation.getStreet());
        }
        //时间
        startDate = noticeDetail.getStartDate();
        endDate = noticeDetail.getEndDate();

        //性别
        sex = noticeDetail.getSex();
        // The stored sex is used as an index into sexList, matching the position the sex tab
        // listener records.
        sexList.get(sex).setSelect(true);
        initTab(bindingView.pubNtabSex,sexList,3);
        //图片
        SelectImgUtils.getInstance(PublishNoticeActivity.this).getList().clear();
        if (!noticeDetail.getImgs().isEmpty()) {
            String s[] = noticeDetail.getImgs().split(",");
            for (String str : s) {
                SelectImgUtils.getInstance(PublishNoticeActivity.this).addUrl(str);
            }
        }

        mImgList = SelectImgUtils.getInstance(PublishNoticeActivity.this).getList();
        if (!mImgList.isEmpty()){
            // The limit is recomputed only when more than one image was loaded; with 4 images it
            // becomes 9 and ChoicePicUtils is rebuilt with that limit.
            if (mImgList.size()>1){
                maxNum = 13-SelectImgUtils.getInstance(PublishNoticeActivity.this).getList().size();
                choicePicUtils = new ChoicePicUtils(this,maxNum,selectImages,false);
            }
        }
        imgAdapter.setNewData(mImgList);



    }

}
