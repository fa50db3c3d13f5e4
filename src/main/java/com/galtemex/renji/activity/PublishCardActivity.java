/*
 * Lets the user fill in a business card, preview it live and publish it, either as a new card or
 * as an edit of an existing one when a "cardId" extra is passed. Loading runs as a chain: initData
 * fetches levels, whose success builds the tabs and fetches tags, whose success fetches the old
 * card's detail, and that detail fills the form. Publishing also runs as a chain: publishParamCard
 * validates and builds cardParam, uploads a local avatar if there is one, then upLoadOtherFile
 * uploads the grid images, and finally publishCard sends the card. Picked images come back through
 * onActivityResult or onSelectFinish, and isHeadFLag routes each one either to the avatar or to
 * the grid slot at currentPos.
 */
package com.galtemex.renji.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.basis.callback.ResponseRetrofitCallBack;
import com.common.basis.http.BaseParam;
import com.common.basis.http.DecryptUtils;
import com.common.basis.utils.DensityUtil;
import com.common.basis.utils.FileUtils;
import com.common.basis.utils.LogUtil;
import com.common.basis.utils.RoundCornersTransformation;
import com.common.basis.utils.ToastUtil;
import com.common.basis.widget.CustomProgressDialog;
import com.common.basis.widget.SpaceItemBottomDecoration;
import com.common.basis.widget.SpaceItemDecoration;
import com.galtemex.renji.R;
import com.galtemex.renji.RenJiApplication;
import com.galtemex.renji.adapter.SingleImgAdapter;
import com.galtemex.renji.api.NetApi;
import com.galtemex.renji.api.request.IdParam;
import com.galtemex.renji.api.request.LevelParam;
import com.galtemex.renji.api.request.PublishCardParam;
import com.galtemex.renji.api.response.CardDetail;
import com.galtemex.renji.api.response.DefinedTag;
import com.galtemex.renji.api.response.ImageDetail;
import com.galtemex.renji.api.response.Level;
import com.galtemex.renji.api.response.UploadFile;
import com.galtemex.renji.api.response.User;
import com.galtemex.renji.databinding.ActivityPublishCardBinding;
import com.galtemex.renji.event.PublishEventBean;
import com.galtemex.renji.event.PublishMultiBean;
import com.galtemex.renji.event.TabEventBean;
import com.galtemex.renji.location.RJLocationConfig;
import com.galtemex.renji.location.RjLocation;
import com.galtemex.renji.location.SearchPOIActivity;
import com.galtemex.renji.utils.ChoicePicUtils;
import com.galtemex.renji.utils.DataUtils;
import com.galtemex.renji.utils.RoundViewOutlineProvider;
import com.galtemex.renji.utils.SelectImgUtils;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.basic.IBridgePictureBehavior;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tuicore.util.ScreenUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class PublishCardActivity extends BaseTitleActivity<ActivityPublishCardBinding> implements EasyPermissions.PermissionCallbacks, IBridgePictureBehavior {
    /**
     * Current address; it starts from the cached location, is replaced by the POI search result
     * event, and in edit mode is built from the old card only if no location is cached.
     */
    private RjLocation mLocation = null;
    /**
     * Picker and uploader for the current pick; it is rebuilt on each avatar or grid tap, so the
     * permission callbacks and the upload go to the most recent instance.
     */
    private ChoicePicUtils choicePicUtils;
    /**
     * Card background choice as "1", "2" or "3", matching the three radio buttons in order;
     * bindOldCardData turns it back into a child index of the radio group.
     */
    private String backFlag="1";
    /**
     * Selected cooperation tags joined with commas; publishParamCard empties it before rebuilding
     * it, and bindOldCardData fills it from the old card to preselect tags.
     */
    private StringBuffer statement = new StringBuffer();
    private StringBuffer tags = new StringBuffer();
    private List<Level> levelList = new ArrayList<>();
    /**
     * Cooperation tags shown in the tag grid; each entry's isSelect flag decides whether it is
     * styled as selected and whether it is sent on publish.
     */
    private final List<DefinedTag> hzsmLists = new ArrayList<>();
    private BaseQuickAdapter<DefinedTag, BaseViewHolder> hzsmAdapter;
    /**
     * Selection list handed to every ChoicePicUtils instance built here.
     */
    private List<LocalMedia> selectImages = new ArrayList<>();
    private int maxNum = 13;
    private String levelId="";
    /**
     * True while an avatar pick is in progress; the result handlers read it to route the picked
     * file and then reset it to false.
     */
    private boolean isHeadFLag = false;
    /**
     * Either a local file path from the picker or a remote http(s) URL from an old card;
     * publishParamCard uploads only the local kind.
     */
    private String headPath="";
    private String headUrl="";
    private SingleImgAdapter imgAdapter;
    /**
     * Image grid slots. Type 3 is an empty slot, 1 is an image and 2 is a video, and every slot
     * also carries a description.
     */
    private List<PublishMultiBean> mImgList = new ArrayList<>();
    /**
     * Slots keyed by the list size right after each append, so the first 12 slots get keys 1 to
     * 12; getList uses its size to cap the grid.
     */
    private HashMap<Integer, PublishMultiBean> mapPic = new HashMap<>();
    /**
     * Built fresh on each publish and then filled in step by step by the avatar upload and image
     * upload callbacks before publishCard sends it.
     */
    private PublishCardParam cardParam = null;
    private String cardId;
    private CardDetail oldCardDetail = null;
    /**
     * Grid slot last tapped; a picked image replaces the slot at this index.
     */
    private int currentPos=0;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_publish_card);
        setTitle("发布名片");
        // Clears the list held by the SelectImgUtils instance before this screen starts picking.
        SelectImgUtils.getInstance(PublishCardActivity.this).clearList();
        // Registered for PublishEventBean address events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initListener();
        getUserInfo();
        // A present, non-empty cardId puts the screen in edit mode: getDetail then loads the old
        // card, and publishParamCard sends the id along.
        cardId = getIntent().getStringExtra("cardId");
        if (cardId != null && !cardId.isEmpty()) {
            setTitle("编辑名片");
        }else{
            setTitle("发布名片");
        }
        // Three tag columns with 12 dp spacing.
        bindingView.cardHzsmRecy.setLayoutManager(new GridLayoutManager(this,3));
        bindingView.cardHzsmRecy.addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(12,this)));
        hzsmAdapter = new BaseQuickAdapter<DefinedTag, BaseViewHolder>(R.layout.item_hezuo,hzsmLists){
            @Override
            protected void convert(BaseViewHolder helper, DefinedTag item) {
                TextView textView = helper.getView(R.id.hezuo);
                textView.setText(item.getName());
                if(item.isSelect()){
                    textView.setTextColor(getColor(R.color.white));
                    textView.setBackgroundResource(R.drawable.shape_tab_select_rectangle);
                }else{
                    textView.setTextColor(getColor(R.color.color_333333));
                    textView.setBackgroundResource(R.drawable.shape_white_12_rectangle);
                }
            }
        };
        hzsmAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a tag flips its selection, and the full refresh restyles it through
                // convert.
                hzsmLists.get(position).setSelect(!hzsmLists.get(position).isSelect());
                hzsmAdapter.notifyDataSetChanged();
            }
        });
        bindingView.cardHzsmRecy.setAdapter(hzsmAdapter);
        //名片图片
        bindingView.cardPicRecy.setLayoutManager(new GridLayoutManager(this, 3));
        bindingView.cardPicRecy.addItemDecoration(new SpaceItemBottomDecoration(DensityUtil.dip2px(12, this)));
        // Starts with 12 empty slots, which is four rows of three.
        mImgList = getListGrid();
        imgAdapter = new SingleImgAdapter(R.layout.item_pub_add1, mImgList,new SingleImgAdapter.ImgListener() {
            @Override
            public void delete(int pos) {
                // Deleting keeps the slot and its description but empties the path and marks it
                // empty, so upLoadOtherFile still sends the slot if a description remains.
                mImgList.get(pos).setPath("");
                mImgList.get(pos).setType(3);
                imgAdapter.notifyItemChanged(pos);
            }

            @Override
            public void inputDes(int pos, String str) {
                // Stores the typed description in the slot so it is kept when the slot's image is
                // replaced and when it is uploaded.
                mImgList.get(pos).setIvDes(str);
                imgAdapter.notifyItemChanged(pos);
            }
        });
        imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                currentPos = pos;
                // A new picker is built on each tap. The final false marks it as a grid pick, not
                // an avatar pick, and the flag routes the result to the slot even if an avatar
                // pick was cancelled before.
                isHeadFLag = false;
                choicePicUtils = new ChoicePicUtils(PublishCardActivity.this, 1, selectImages,false);
                choicePicUtils.choicePicDialog();
            }
        });
        bindingView.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds a row of three empty slots only while fewer than 12 slots are keyed; with
                // the 12 slots from getListGrid this adds nothing and hides the button.
                getList();
                imgAdapter.setNewData(mImgList);
            }
        });
        bindingView.cardPicRecy.setAdapter(imgAdapter);
    }


    /**
     * Appends one row of three empty slots and hides the add button once 12 keys exist. For
     * example, with 9 keys the block appends three slots keyed 10, 11 and 12, and the second check
     * then hides the button.
     */
    public List<PublishMultiBean> getList() {
        if(mapPic.size() < 12){
            PublishMultiBean publishMultiBean = new PublishMultiBean(3, "");
            mImgList.add(publishMultiBean);
            mapPic.put(mImgList.size(),publishMultiBean);
            PublishMultiBean publishMultiBean1 = new PublishMultiBean(3, "");
            mImgList.add(publishMultiBean1);
            mapPic.put(mImgList.size(),publishMultiBean1);
            PublishMultiBean publishMultiBean2 = new PublishMultiBean(3, "");
            mImgList.add(publishMultiBean2);
            mapPic.put(mImgList.size(),publishMultiBean2);
        }
        if(mapPic.size() < 12){
            bindingView.btnAdd.setVisibility(View.VISIBLE);
        }else{
            bindingView.btnAdd.setVisibility(View.GONE);
        }
        return mImgList;
    }

    /**
     * Appends 12 empty slots; on an empty list they get keys 1 to 12. bindOldCardData clears the
     * list and calls this again, which overwrites the same keys.
     */
    public List<PublishMultiBean> getListGrid() {
        for (int i = 0; i < 12; i++) {
            PublishMultiBean publishMultiBean = new PublishMultiBean(3, "");
            mImgList.add(publishMultiBean);
            mapPic.put(mImgList.size(),publishMultiBean);
        }
        return mImgList;
    }

    private void getUserInfo() {
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().getUserInfo(NetApi.reqParams("用户信息", new BaseParam())), new ResponseRetrofitCallBack<User>(this, true) {
            @Override
            public void onSuccess(User t) {

            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
            }
        });
    }

    private void initListener() {
        bindingView.cardUserIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isHeadFLag = true;
                // The true flag builds the picker for the avatar, matching isHeadFLag being set
                // just before.
                choicePicUtils = new ChoicePicUtils(PublishCardActivity.this, 1, selectImages,true);
                choicePicUtils.choicePicDialog();
            }
        });
        bindingView.pubCardDizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both address views open the POI search marked as coming from publishing, and the
                // chosen place comes back as an EVENT_ADDRESS event in onMessageEvent.
                SearchPOIActivity.mFrom = SearchPOIActivity.FROM_PUBLISH;
                startActivity(SearchPOIActivity.class);
            }
        });
        bindingView.pubCardDizhiQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchPOIActivity.mFrom = SearchPOIActivity.FROM_PUBLISH;
                startActivity(SearchPOIActivity.class);
            }
        });
        bindingView.btnPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publishParamCard();
            }
        });
        bindingView.pubCardMs.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows a counter such as "250/1000" and warns once the text reaches 1000
                // characters.
                bindingView.pubCardMsSize.setText(s.length() + "/" + 1000);
                if(s.length() >= 1000){
                    ToastUtil.toastShort(PublishCardActivity.this,"最多能输入1000字符");
                }
            }
        });
        bindingView.cardBackRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Keeps backFlag, the highlight frame and the preview background in step with the
                // chosen radio button; any id other than the first two counts as the third.
                if(checkedId == R.id.radio_1){
                    backFlag = "1";
                    bindingView.radioFrame1.setBackgroundResource(R.mipmap.ic_icon_bg_s);
                    bindingView.radioFrame2.setBackground(null);
                    bindingView.radioFrame3.setBackground(null);
                    bindingView.cardBg.setBackgroundResource(R.mipmap.ic_icon_card3);
                }else if(checkedId == R.id.radio_2){
                    backFlag = "2";
                    bindingView.radioFrame1.setBackground(null);
                    bindingView.radioFrame2.setBackgroundResource(R.mipmap.ic_icon_bg_s);
                    bindingView.radioFrame3.setBackground(null);
                    bindingView.cardBg.setBackgroundResource(R.mipmap.ic_icon_card1);
                }else{
                    backFlag = "3";
                    bindingView.radioFrame1.setBackground(null);
                    bindingView.radioFrame2.setBackground(null);
                    bindingView.radioFrame3.setBackgroundResource(R.mipmap.ic_icon_bg_s);
                    bindingView.cardBg.setBackgroundResource(R.mipmap.ic_icon_card2);
                }
            }
        });
        bindingView.pubCardZdybqSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds the typed text as a new selected tag, trimmed; an empty field still adds a
                // tag with an empty name.
                hzsmLists.add(new DefinedTag(bindingView.pubCardZdy.getText().toString().trim(),true));
                hzsmAdapter.notifyDataSetChanged();
                bindingView.pubCardZdy.setText("");
            }
        });
        bindingView.cardCynEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates the gender and age preview only when a gender tab is selected, because
                // gender tabs start unselected.
                if (bindingView.tabGender.getSelectedTabPosition() > -1){
                    bindingView.cardSexAge.setText(bindingView.tabGender.getTabAt(bindingView.tabGender.getSelectedTabPosition()).getText().toString() +
                            " " + s.toString() +"岁");
                }
            }
        });
        bindingView.pubNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the name into the card preview and warns once it reaches 12 characters.
                bindingView.cardName.setText(s.toString());
                if(s.length() >= 12){
                    ToastUtil.toastShort(PublishCardActivity.this,"最多能输入12字符");
                }
            }
        });
        bindingView.pubPostEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                bindingView.cardPro.setText(s.toString());
                if(s.length() >= 12){
                    ToastUtil.toastShort(PublishCardActivity.this,"最多能输入12字符");
                }
            }
        });
        bindingView.pubCardLxfsEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The preview line gets a fixed label prefix in front of the contact text.
                bindingView.cardLxfs.setText("联系方式：" + s.toString());
            }
        });
        bindingView.pubCardQbjEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                bindingView.cardQbj.setText(s.toString());
            }
        });
        bindingView.pubCardLxfsSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The quote switch only shows or hides the quote row in the preview; the quote
                // amount is sent whether or not it is on.
                if(isChecked){
                    bindingView.cardLxfs.setVisibility(View.VISIBLE);
                }else{
                    bindingView.cardLxfs.setVisibility(View.GONE);
                }
            }
        });
        bindingView.pubCardQbjSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    bindingView.cardQbjLin.setVisibility(View.VISIBLE);
                }else{
                    bindingView.cardQbjLin.setVisibility(View.GONE);
                }
            }
        });
        // Shows whether the contact is public. The value sent is still read from the switch in
        // publishParamCard. This listener replaces the one above, so it shows or hides the
        // contact line in the preview too.
        bindingView.pubCardLxfsSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    bindingView.pubCardTxt.setText("已公开");
                    bindingView.cardLxfs.setVisibility(View.VISIBLE);
                }else{
                    bindingView.pubCardTxt.setText("公开");
                    bindingView.cardLxfs.setVisibility(View.GONE);
                }
            }
        });
        bindingView.pubCardFfgtSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    bindingView.pubCardFfgtTxt.setText("已开启");
                }else{
                    bindingView.pubCardFfgtTxt.setText("开启");
                }
            }
        });
    }

    /**
     * Builds the gender and level tabs. It runs only after levels have loaded, so levelList is
     * filled, and bindOldCardData can then select tabs by index.
     */
    private void initTab() {
        bindingView.tabGender.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Rebuilds the preview as gender, a space, the age text and the age suffix
                // whenever a gender is picked.
                bindingView.cardSexAge.setText(tab.getText().toString() + " " + bindingView.cardCynEt.getText().toString() + "岁");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        bindingView.tabGender.setSelectedTabIndicatorHeight(0);
        bindingView.tabGender.removeAllTabs();
        TabLayout.Tab tab;
        for (int i = 0; i < DataUtils.getGenderList().size(); i++) {
            tab = bindingView.tabGender.newTab();
            tab.setTag(DataUtils.getGenderList().get(i));
            tab.setText(DataUtils.getGenderList().get(i).getName());
            // Gender tabs are added unselected, so until the user picks one the selected position
            // is -1 and publish sends sex 0.
            bindingView.tabGender.addTab(tab,false);
        }

        bindingView.cardLevelsTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each level tab carries its Level as a tag, so selecting a tab records that
                // level's id for publishing.
                Level level = (Level) tab.getTag();
                levelId = level.getId();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        bindingView.cardLevelsTab.setSelectedTabIndicatorHeight(0);
        bindingView.cardLevelsTab.removeAllTabs();
        TabLayout.Tab tab1;
        for (int i = 0; i < levelList.size(); i++) {
            tab1 = bindingView.cardLevelsTab.newTab();
            tab1.setTag(levelList.get(i));
            tab1.setText(levelList.get(i).getName());
            bindingView.cardLevelsTab.addTab(tab1);
        }
        // Selects the first level by default, so levelId is set even if the user never taps a
        // level.
        if(!levelList.isEmpty()){
            bindingView.cardLevelsTab.getTabAt(0).select();
        }
    }

    /**
     * Checks that name and job are filled in, and that the contact and consulting fee are filled
     * in when their switches are on, then builds cardParam from the form. It shows a loading
     * dialog and starts the upload chain, returning early after a toast on the first failed check.
     */
    private void publishParamCard() {

        String title = bindingView.pubCardTitle.getText().toString();
        String name = bindingView.pubNameEt.getText().toString();
        if (name.isEmpty()) {
            ToastUtil.toastShort(this, "请输入姓名");
            return;
        }
        String post = bindingView.pubPostEt.getText().toString();
        if (post.isEmpty()) {
            ToastUtil.toastShort(this, "请输入职业");
            return;
        }
        String age = bindingView.cardCynEt.getText().toString();
        String lxfs = bindingView.pubCardLxfsEt.getText().toString();
        if (bindingView.pubCardLxfsSw.isChecked()) {
            if (lxfs.isEmpty()) {
                ToastUtil.toastShort(this, "请输入联系方式");
                return;
            }
        }
        String yield = bindingView.pubCardFfgtEt.getText().toString();
        if (bindingView.pubCardFfgtSw.isChecked()) {
            if (yield.isEmpty()) {
                ToastUtil.toastShort(this, "请输入沟通费");
                return;
            }
        }

        String qbj = bindingView.pubCardQbjEt.getText().toString();
        String hourmoney = bindingView.cardHourMoney.getText().toString();
        // 每次提交都按当前选中项重新拼接
        statement.setLength(0);
        for (int i = 0; i < hzsmLists.size(); i++) {
            if(hzsmLists.get(i).isSelect()){
                statement.append(hzsmLists.get(i).getName()).append(",");
            }
        }
        String text = statement.toString();
        String text2 = tags.toString();

        // Drops the trailing comma left by the join loop, for example "A,B," becomes "A,B".
        if(text.isEmpty())
            text = "";
        else
            text = text.substring(0, text.length() - 1);

        if(text2.isEmpty())
            text2 = "";
        else
            text2 = text2.substring(0, text2.length() - 1);

        String detail = bindingView.pubCardMs.getText().toString();

        cardParam = new PublishCardParam();
        if(cardId != null && !cardId.isEmpty())
            cardParam.setId(cardId);

        cardParam.setName(name);
        cardParam.setPost(post);
        cardParam.setContext(detail);
        // Sex is the numeric id of the selected gender entry, taken from the same list the tabs
        // were built from; parseInt throws if that id is not an integer.
        if(bindingView.tabGender.getSelectedTabPosition() == -1)
            cardParam.setSex(0);
        else
            cardParam.setSex(Integer.parseInt(DataUtils.getGenderList().get(bindingView.tabGender.getSelectedTabPosition()).getId()));

        cardParam.setBackImg(backFlag);
        cardParam.setLevelId(levelId);
        // An empty age is sent as 0; any other text must parse as an integer.
        if(age.isEmpty())
            cardParam.setAge(0);
        else
            cardParam.setAge(Integer.parseInt(age));

        cardParam.setYear(0);
        cardParam.setContactPublic(bindingView.pubCardLxfsSw.isChecked());
        if(bindingView.pubCardLxfsSw.isChecked())
            cardParam.setContact(lxfs);
        else
            cardParam.setContact(lxfs);

        // When the fee switch is on, yield was already checked as non-empty above, but it must
        // still parse as a number.
        if(bindingView.pubCardFfgtSw.isChecked()) {
            cardParam.setSayFlag(1);
            cardParam.setSayMoney(Double.parseDouble(yield));
        }else {
            cardParam.setSayFlag(0);
            cardParam.setSayMoney(0);
        }
        // The quote is sent whenever the field holds text, whatever the quote switch says.
        if(qbj.isEmpty())
            cardParam.setMoney(0);
        else
            cardParam.setMoney(Double.parseDouble(qbj));

        cardParam.setHour(0);
        cardParam.setHourMoney(0);
        if(mLocation != null) {
            cardParam.setArea(mLocation.getDistrict());
            cardParam.setProvince(mLocation.getProvince());
            cardParam.setCity(mLocation.getCity());
            // The address is province, city, district and street joined with no separator, and map
            // is "longitude,latitude", for example "121.4,31.2".
            cardParam.setAddress(mLocation.getProvince() + mLocation.getCity() + mLocation.getDistrict() + mLocation.getStreet());
            cardParam.setMap(mLocation.getLongi() + "," + mLocation.getLati());
            cardParam.setLat(mLocation.getLati()+"");
            cardParam.setLng(mLocation.getLongi()+"");
        }else{
            cardParam.setArea("");
            cardParam.setProvince("");
            cardParam.setCity("");
            cardParam.setAddress("");
            cardParam.setMap("");
        }
        cardParam.setStatement(text);
        cardParam.setTags(text2);
        cardParam.setStatus(0);
        // Dismissed in the publishCard callbacks, at the end of the upload chain, or when an upload
        // fails.
        CustomProgressDialog.showLoading(this, false);
        // Empty paths and remote URLs, such as an unchanged avatar from the old card, are sent as
        // they are; only a local file is uploaded first, and its returned URL becomes the head
        // image.
        if (headPath.startsWith("https://") || headPath.startsWith("http://") || headPath.isEmpty()){
            headUrl = headPath;
            cardParam.setHeadImg(headUrl);
            upLoadOtherFile();
        }
        else
            NetApi.getInstance().uploadImg(headPath, new ResponseRetrofitCallBack<UploadFile>(this, false){
                @Override
                public void onSuccess(UploadFile uploadFile) {
                    LogUtil.e("文件上传结束-head图片", uploadFile.getName() + "--" + uploadFile.getUrl());
                    headUrl = uploadFile.getUrl();
                    cardParam.setHeadImg(headUrl);
                    upLoadOtherFile();
                }

                @Override
                public void onFailure(String error) {
                    super.onFailure(error);
                    CustomProgressDialog.dismissLoading();
                }
            });
    }

    private void publishCard() {
        // On success it asks listeners to refresh user info through TabEventBean and closes the
        // screen; on failure it keeps the screen open and shows the error.
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().publishCard(NetApi.reqParams("发布名片", cardParam)), new ResponseRetrofitCallBack<Object>(this, false) {
            @Override
            public void onSuccess(Object card) {
                CustomProgressDialog.dismissLoading();
                ToastUtil.toastLong(PublishCardActivity.this, "发布成功");
                EventBus.getDefault().post(new TabEventBean(TabEventBean.EVENT_USERINFO));
                finish();
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                CustomProgressDialog.dismissLoading();
                ToastUtil.toastLong(PublishCardActivity.this, "发布失败," + error);
            }
        });
    }

    /**
     * 等级列表
     */
    public void getLevelList() {
        LevelParam param = new LevelParam("1", "100");
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().levelDictList(NetApi.reqParams("等级列表", param)), new ResponseRetrofitCallBack<List<Level>>(this, true) {
            @Override
            public void onSuccess(List<Level> data) {
                // Replaces levels with the processed list from DataUtils, then builds tabs and
                // goes on to load tags; this order matters because bindOldCardData later selects
                // level tabs by index.
                levelList.clear();
                levelList.addAll(DataUtils.getLevelList(data));
                initTab();
                getTagsList();
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
            }
        });
    }

    /**
     * 标签列表
     */
    public void getTagsList() {
        LevelParam param = new LevelParam("1", "100");
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().tagDictList(NetApi.reqParams("标签列表", param)), new ResponseRetrofitCallBack<List<DefinedTag>>(this, true) {
            @Override
            public void onSuccess(List<DefinedTag> data) {
                // An empty server list falls back to the tags from DataUtils. Either way the tags
                // must be in place before getDetail, since bindOldCardData preselects them by
                // name.
                if(data.isEmpty()) {
                    hzsmLists.clear();
                    hzsmLists.addAll(DataUtils.getTagList());
                    hzsmAdapter.setNewData(hzsmLists);
                }else{
                    hzsmLists.clear();
                    hzsmLists.addAll(data);
                    hzsmAdapter.setNewData(hzsmLists);
                }
                // Fetching the detail here, after tags and levels, lets the old card's level and
                // tags match entries that already exist.
                getDetail();
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Starts the levels, tags and detail chain described in the overview.
        getLevelList();
        mLocation = RJLocationConfig.getInstance().getMCacheLocation();
        if(mLocation != null) {
            // Shows the cached location as city and street split by "|".
            bindingView.pubCardDizhi.setText(mLocation.getCity() + "|" + mLocation.getStreet());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the picker result delivered through an activity result; onSelectFinish does the
        // same work for results delivered to the IBridgePictureBehavior callback.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (PictureSelector.obtainSelectorList(data) == null || PictureSelector.obtainSelectorList(data).size() == 0) {
                return;
            }
            List<LocalMedia> medias = PictureSelector.obtainSelectorList(data);
            // An avatar pick loads the edited file into the avatar with rounded corners, while a
            // grid pick replaces the slot at currentPos. An empty path only shows a toast, and in
            // the avatar case the earlier headPath is replaced by that empty value.
            if(isHeadFLag){
                headPath = SelectImgUtils.getInstance(this).handleEditSelectedFile(medias.get(0));
                if (!TextUtils.isEmpty(headPath)) {
                    RequestOptions options = new RequestOptions().centerCrop().placeholder(R.mipmap.ic_icon_test).transform(new RoundCornersTransformation(RenJiApplication.getInstance().getBaseContext(), 8));
                    Glide.with(RenJiApplication.getInstance().getBaseContext())
                            .load(headPath).apply(options).into(bindingView.cardUserIcon);
                } else {
                    ToastUtil.toastShort(this, "图片路径有误");
                }
                isHeadFLag = false;
            }else{
                String path = SelectImgUtils.getInstance(this).handleSelectedFile1(medias.get(0));
                if (!TextUtils.isEmpty(path)) {
                    addUrl(currentPos,path,"",false);
                } else {
                    ToastUtil.toastShort(this, "图片路径有误");
                }
                imgAdapter.setNewData(mImgList);
            }

        }
    }

    /**
     * 添加图片和视频链接
     */
    public void addUrl(int pos,String path,String des,boolean isAdd) {
        if (FileUtils.isVideo(path)) {
            PublishMultiBean publishMultiBean = new PublishMultiBean(2, path);
            publishMultiBean.setIvDes(des);
            if (isAdd) {
                mImgList.add(pos, publishMultiBean);
                mapPic.put(mImgList.size(),publishMultiBean);
            } else {
                // When replacing, the slot's existing description stays where des is empty.
                if (TextUtils.isEmpty(des)) {
                    publishMultiBean.setIvDes(mImgList.get(pos).getIvDes());
                }
                mImgList.set(pos, publishMultiBean);
            }
        } else {
            PublishMultiBean publishMultiBean = new PublishMultiBean(1, path);
            publishMultiBean.setIvDes(des);
            if (isAdd) {
                mImgList.add(pos, publishMultiBean);
                mapPic.put(mImgList.size(),publishMultiBean);
            } else {
                if (TextUtils.isEmpty(des)) {
                    publishMultiBean.setIvDes(mImgList.get(pos).getIvDes());
                }
                mImgList.set(pos, publishMultiBean);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PublishEventBean bean) {
        if(bean.getType() == PublishEventBean.EVENT_ADDRESS) {
            mLocation = bean.getLocation();
            // The event label shows city and district, while initData and bindOldCardData show
            // city and street.
            bindingView.pubCardDizhi.setText(mLocation.getCity() + "|" + mLocation.getDistrict());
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
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Forwards the permission result to the picker that was built most recently, which is the
        // one that asked for it.
        choicePicUtils.onPermissionsGranted();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        choicePicUtils.onPermissionsDenied(requestCode, perms);
    }


    /**
     * Keeps every slot that has a path or a description, so empty slots are skipped. With none
     * left it sends an empty detail list and publishes at once; otherwise it uploads the kept
     * slots and publishes with the details ChoicePicUtils reports, or dismisses the loading dialog
     * on error.
     */
    private void upLoadOtherFile() {
        List<PublishMultiBean> list=new ArrayList<>();
        for (int i = 0; i < mImgList.size(); i++) {
            if(mImgList.get(i).getPath().isEmpty() && mImgList.get(i).getIvDes().isEmpty()) {

            }else {
                list.add(mImgList.get(i));
            }
        }
        if(list.isEmpty()){
            cardParam.setDetailJson(DecryptUtils.objectToJson(list));
            publishCard();
        }else {
            // A slot with only a description has opened no picker yet.
            if (choicePicUtils == null) {
                choicePicUtils = new ChoicePicUtils(PublishCardActivity.this, 1, selectImages, false);
            }
            choicePicUtils.uploadFile(new ChoicePicUtils.LoadFileFinishListener() {
                @Override
                public void upLoadFinish() {
                    LogUtil.e("", "文件上传完成");
                    List<ImageDetail> list = new ArrayList<>();
                    ImageDetail detail;
                    for (int i = 0; i < choicePicUtils.getImageDetailList().size(); i++) {
                        // Copies each uploaded entry's description and URL into an ImageDetail, so
                        // the detail JSON holds only those two fields.
                        detail = new ImageDetail(choicePicUtils.getImageDetailList().get(i).getDescription(), choicePicUtils.getImageDetailList().get(i).getUrl());
                        list.add(detail);
                    }
                    cardParam.setDetailJson(DecryptUtils.objectToJson(list));
                    publishCard();
                }

                @Override
                public void upLoadError() {
                    CustomProgressDialog.dismissLoading();
                    ToastUtil.toastShort(PublishCardActivity.this, "文件上传失败");
                }
            }, list);
        }
    }

    /**
     * Mirrors onActivityResult for results delivered by the picker library's callback; the avatar
     * branch also sets a 12 dp rounded outline on the icon before loading it.
     */
    @Override
    public void onSelectFinish(PictureCommonFragment.SelectorResult result) {
        if (PictureSelector.obtainSelectorList(result.mResultData) == null || PictureSelector.obtainSelectorList(result.mResultData).size() == 0) {
            return;
        }
        List<LocalMedia> medias = PictureSelector.obtainSelectorList(result.mResultData);
        if(isHeadFLag){
            headPath = SelectImgUtils.getInstance(this).handleEditSelectedFile(medias.get(0));
            if (!TextUtils.isEmpty(headPath)) {
                bindingView.cardUserIcon.setOutlineProvider(new RoundViewOutlineProvider(ScreenUtil.dip2px(12)));
                bindingView.cardUserIcon.setClipToOutline(true);
                RequestOptions options = new RequestOptions().centerCrop().placeholder(R.mipmap.ic_icon_test).transform(new RoundCornersTransformation(RenJiApplication.getInstance().getBaseContext(), 8));
                Glide.with(RenJiApplication.getInstance().getBaseContext())
                        .load(headPath).apply(options).into(bindingView.cardUserIcon);
            } else {
                ToastUtil.toastShort(this, "图片路径有误");
            }
            isHeadFLag = false;
        }else{
            String path = SelectImgUtils.getInstance(this).handleSelectedFile1(medias.get(0));
            if (!TextUtils.isEmpty(path)) {
                addUrl(currentPos,path,"",false);
            } else {
                ToastUtil.toastShort(this, "图片路径有误");
            }
            imgAdapter.setNewData(mImgList);
        }

    }

    /**
     * Does nothing when not editing; otherwise it loads the old card and hands it to
     * bindOldCardData.
     */
    public void getDetail(){
        if(cardId == null || cardId.isEmpty())
            return;
        IdParam param = new IdParam(cardId);
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().findById(NetApi.reqParams("名片详情",param)), new ResponseRetrofitCallBack<CardDetail>(PublishCardActivity.this,true) {
            @Override
            public void onSuccess(CardDetail data) {
                oldCardDetail = data ;
                bindOldCardData();
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
            }
        });
    }

    //绑定旧名片数据
    private void bindOldCardData() {
        bindingView.cardPro.setText(oldCardDetail.getPost());
        bindingView.cardName.setText(oldCardDetail.getName());
        backFlag = oldCardDetail.getBackImg();
        if(!backFlag.isEmpty()) {
            if(Integer.parseInt(backFlag) > 0){
                // Turns backFlag into a child index, for example "2" gives index 1. Checking that
                // button fires the radio listener, which sets backFlag and the preview background
                // again.
                RadioButton radioButton = (RadioButton) bindingView.cardBackRadio.getChildAt(Integer.parseInt(backFlag) -1);
                radioButton.setChecked(true);
            }
        }
        bindingView.pubCardTitle.setText(oldCardDetail.getTitle());//昵称
        if(oldCardDetail.getAge() == 0) {
            bindingView.cardCynEt.setText("");
        }else{
            bindingView.cardCynEt.setText(oldCardDetail.getAge()+"");
        }
        bindingView.pubNameEt.setText(oldCardDetail.getName());//姓名
        bindingView.pubPostEt.setText(oldCardDetail.getPost());//职业
        // Sex values start at 1 while tab indexes start at 0, so sex 2 selects tab 1; sex 0 leaves
        // gender unselected.
        if(oldCardDetail.getSex()>0)
            bindingView.tabGender.getTabAt(oldCardDetail.getSex()-1).select();
        bindingView.pubCardLxfsEt.setText(oldCardDetail.getContact());
        if(oldCardDetail.getSex()>0)
            bindingView.cardSexAge.setText(DataUtils.getSexDec(oldCardDetail.getSex()) + " " + bindingView.cardCynEt.getText().toString() + "岁");

        // The amounts arrive as strings, and "0.0" or "0.00" is shown as an empty field so that a
        // zero amount is not pre-filled.
        if(oldCardDetail.getSayMoney().equals("0.0") || oldCardDetail.getSayMoney().equals("0.00"))
            bindingView.pubCardFfgtEt.setText("");
        else
            bindingView.pubCardFfgtEt.setText(oldCardDetail.getSayMoney()+"");
        if(oldCardDetail.getMoney().equals("0.0") || oldCardDetail.getMoney().equals("0.00"))
            bindingView.pubCardQbjEt.setText("");
        else
            bindingView.pubCardQbjEt.setText(oldCardDetail.getMoney()+"");
        bindingView.cardHourMoney.setText(oldCardDetail.getHourMoney() + "");
        bindingView.pubCardMs.setText(oldCardDetail.getContext());
        levelId = oldCardDetail.getLevelId();
        // The contact-public and quote flags are parsed as booleans, so only the text "true" (in
        // any case) turns them on; the fee flag is on only for "1". Setting these switches fires
        // their listeners, which update the labels and preview visibility.
        bindingView.pubCardLxfsSw.setChecked(Boolean.parseBoolean(oldCardDetail.getContactPublic()));
        bindingView.pubCardFfgtSw.setChecked(oldCardDetail.getSayFlag().equals("1"));
        bindingView.pubCardQbjSw.setChecked(Boolean.parseBoolean(oldCardDetail.getMoneyFlag()));

        // Selects the level tab whose id matches the old card's level; this relies on initTab
        // having built tabs in levelList order.
        for (int i = 0; i < levelList.size(); i++) {
            if(levelId.equals(levelList.get(i).getId()))
                bindingView.cardLevelsTab.getTabAt(i).select();
        }
        if(oldCardDetail.getMap() != null && !oldCardDetail.getMap().isEmpty()){
            // A cached location is kept over the old card's own coordinates, which are used only
            // when no location is cached.
            if(mLocation == null)
                mLocation = new RjLocation(Double.valueOf(oldCardDetail.getLat()),Double.valueOf(oldCardDetail.getLng()),oldCardDetail.getCity(),oldCardDetail.getProvince(),oldCardDetail.getAddress());
            bindingView.pubCardDizhi.setText(mLocation.getCity() + "|" + mLocation.getStreet());
        }

        //合作说明
        statement.append(oldCardDetail.getStatement());
        String[] split = statement.toString().split(",");
        if(split.length>0){
            for (int j = 0; j <hzsmLists.size() ; j++) {
                for (int i = 0; i < split.length; i++) {
                    if (split[i].equals(hzsmLists.get(j).getName())) {
                        hzsmLists.get(j).setSelect(true);
                    }
                }
            }
            hzsmAdapter.setNewData(hzsmLists);
        }

        // A non-empty old avatar is normally a remote URL, which publishParamCard then sends
        // without uploading again.
        headPath = oldCardDetail.getHeadImg();
        if(!headPath.isEmpty()) {
            choicePicUtils = new ChoicePicUtils(PublishCardActivity.this, 1, selectImages,true);
            bindingView.cardUserIcon.setOutlineProvider(new RoundViewOutlineProvider(ScreenUtil.dip2px(12)));
            bindingView.cardUserIcon.setClipToOutline(true);
            RequestOptions options = new RequestOptions().centerCrop().placeholder(R.mipmap.ic_icon_test).transform(new RoundCornersTransformation(RenJiApplication.getInstance().getBaseContext(), 8));
            Glide.with(RenJiApplication.getInstance().getBaseContext()).load(headPath).apply(options).into(bindingView.cardUserIcon);
        }
        // Resets the grid to 12 empty slots, then fills slots 0, 1 and so on in order from the old
        // card's details, keeping each description.
        mImgList.clear();
        getListGrid();
        if(oldCardDetail.getDetailJson() != null && !oldCardDetail.getDetailJson().isEmpty()){
            List<ImageDetail> detailList = DecryptUtils.jsonToList(oldCardDetail.getDetailJson(),ImageDetail[].class);
            if(!detailList.isEmpty()){
                for (int i = 0; i < detailList.size(); i++) {
                    LogUtil.e("图片图片--------------------",detailList.get(i).getDescription());
                    addUrl(i, detailList.get(i).getUrl(),detailList.get(i).getDescription(),false);
                }
            }
        }

        // Builds a grid picker, with the avatar flag off, whenever the grid has slots, so
        // upLoadOtherFile uploads through a non-avatar instance even if the user never taps a
        // slot.
        if(!mImgList.isEmpty() && mImgList.size() > 1){
            choicePicUtils = new ChoicePicUtils(PublishCardActivity.this, 1, selectImages,false);

        }
        imgAdapter.setNewData(mImgList);
    }

    /**
     * Rounds a count up to the next multiple of three, which is one full grid row: 7 gives 7 % 3 =
     * 1 and then 7 + 3 - 1 = 9, while 9 and 0 stay as they are.
     */
    public static int toThreeMultiple(int i) {
        int tmp = i % 3;
        if (tmp != 0) {
            i = i + 3 - tmp;
        }
        return i;
    }
}
