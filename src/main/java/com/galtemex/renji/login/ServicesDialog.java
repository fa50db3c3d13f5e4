/*
 * Shows a modal dialog whose body is a lead text, two clickable link phrases and a closing text,
 * with an optional title and up to two buttons. The setters only store values. They take effect
 * when onCreate inflates the layout and runs initView, so they must be called before the dialog is
 * first shown. Taps on the links and the buttons reach the caller through OnCloseListener as one
 * of the four Event_ codes. Only the cancel button dismisses the dialog itself.
 */
package com.galtemex.renji.login;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.galtemex.renji.R;

public class ServicesDialog extends Dialog implements View.OnClickListener {

    /**
     * Codes passed as the int argument of OnCloseListener.onClick, one for each tappable element.
     */
    public final static int Event_confirm = 0;
    public final static int Event_cancel = 1;
    public final static int Event_services = 2;
    public final static int Event_privacy = 3;

    private OnCloseListener listener;
    private String positiveName;
    private String negativeName;
    private String title;
    private final Context mContext;
    // Empty until a constructor sets them, so a dialog built without the links still shows.
    private String content1 = "", content2 = "", services = "", privacy = "";
    private int width;
    private int height;
    private Spannable spannable;

    /**
     * Looked up in initView, so they stay null until onCreate has run.
     */
    private TextView submitTxt, cancelTxt, titleTxt, contentTxt;


    public ServicesDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public ServicesDialog(Context context, int themeResId, String content1) {
        super(context, themeResId);
        this.mContext = context;
        this.content1 = content1;

    }

    /**
     * Only this constructor sets the two link texts and the listener that initView turns into
     * clickable spans. With the other two, the links are empty and nothing can be clicked.
     */
    public ServicesDialog(Context context, int themeResId, String content1, String privacy, String services, String content2, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.content1 = content1;
        this.content2 = content2;
        this.privacy = privacy;
        this.services = services;
        this.listener = listener;
    }

    /**
     * Each setter returns this so calls can be chained before show().
     */
    public ServicesDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public ServicesDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public ServicesDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_service);

        //按空白处不能取消
        setCanceledOnTouchOutside(false);

        initView();
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    private void initView() {

        contentTxt = findViewById(R.id.content);

        titleTxt = findViewById(R.id.title);
        submitTxt = findViewById(R.id.submit);
        submitTxt.setOnClickListener(this);
        cancelTxt = findViewById(R.id.cancel);
        cancelTxt.setOnClickListener(this);

        // Each span forwards its own event code, so one listener can tell the two links apart.
        RecordClickSpan sp = new RecordClickSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClick(ServicesDialog.this, Event_services);
            }
        };

        RecordClickSpan sp1 = new RecordClickSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClick(ServicesDialog.this, Event_privacy);
            }
        };


        SpannableString servicesLink = new SpannableString(services);
        SpannableString privacyLink = new SpannableString(privacy);
        // The span runs from 0 to the full length, so the whole phrase is clickable. For an empty
        // string the span has zero length and covers nothing.
        servicesLink.setSpan(sp, 0, services.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        privacyLink.setSpan(sp1, 0, privacy.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // append adds to any text the layout already holds, in this order: content1, the services
        // link, the fixed separator, the privacy link, then content2.
        contentTxt.append(content1);
        contentTxt.append(servicesLink);
        contentTxt.append("》和《");
        contentTxt.append(privacyLink);
        contentTxt.append(content2);
        // Without LinkMovementMethod the TextView never routes touches to ClickableSpan, so the
        // links would be drawn but do nothing.
        contentTxt.setMovementMethod(LinkMovementMethod.getInstance());


        if (!TextUtils.isEmpty(spannable)) {
            contentTxt.setText(spannable);
        }


        // A button with no name is set to GONE, so it is hidden and also takes no space in the
        // layout.
        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setVisibility(View.VISIBLE);
            submitTxt.setText(positiveName);
        } else {
            submitTxt.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(negativeName)) {
            cancelTxt.setVisibility(View.VISIBLE);
            cancelTxt.setText(negativeName);
        } else {
            cancelTxt.setVisibility(View.GONE);

        }

        // With no title set, the title view keeps whatever text the layout gave it.
        if (!TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
        }
    }

    @Override
    public void onClick(View v) {
        // Cancel notifies the listener and then always dismisses. Confirm only notifies, so the
        // dialog stays open unless the listener dismisses it.
        if (v.getId() == R.id.cancel) {
            if (listener != null) {
                listener.onClick(this, Event_cancel);
            }

            dismiss();

        } else if (v.getId() == R.id.submit) {
            if (listener != null) {
                listener.onClick(this, Event_confirm);
            }
        }
    }


    /**
     * The dialog argument is this ServicesDialog, so a handler can dismiss it directly.
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, int event);
    }

    /**
     * Base span for both links. It keeps the default link paint from super, then replaces the
     * colour with a resource colour and turns off the underline. Its own onClick does nothing; the
     * anonymous subclasses in initView supply the click behaviour.
     */
    class RecordClickSpan extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(mContext.getResources().getColor(R.color.color_AF48F7));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {


        }
    }


}
