// Stand-in for TUIKit's TUIC2CChatFragment (tuichat, classic UI): the one-to-one chat page. It lists the
// conversation's messages through the holders registered with TUIChatConfigs, offers the "more" items of
// TUIChatConfigClassic's data source (a tap calls their onAction) and marks the conversation read while shown.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreItem;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Messages are drawn only by holders registered through TUIChatConfigs, with no input box and no
 * built-in album, camera or file tiles, all of which the SDK's chat page has.
 */
public class TUIC2CChatFragment extends Fragment {
    private static final String CHAT_INFO = "chatInfo";

    private final List<V2TIMMessage> messages = new ArrayList<>();
    private final List<TUIMessageBean> beans = new ArrayList<>();
    private C2CChatInfo chatInfo;
    private V2TIMConversation conversation;
    private RecyclerView messageList;
    private MessageAdapter adapter;

    private final V2TIMConversationListener conversationListener = new V2TIMConversationListener() {
        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            if (conversationList.contains(conversation)) {
                loadMessages();
            }
        }
    };

    public void setChatInfo(C2CChatInfo chatInfo) {
        Bundle args = new Bundle();
        args.putSerializable(CHAT_INFO, chatInfo);
        setArguments(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        chatInfo = (C2CChatInfo) requireArguments().getSerializable(CHAT_INFO);
        conversation = V2TIMManager.getConversationManager().getC2CConversation(chatInfo.getId());
        if (!TextUtils.isEmpty(chatInfo.getChatName())) {
            conversation.setShowName(chatInfo.getChatName());
        }
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        messageList = new RecyclerView(context);
        messageList.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MessageAdapter();
        messageList.setAdapter(adapter);
        root.addView(messageList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(buildMoreBar(context), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
        loadMessages();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        markRead();
    }

    @Override
    public void onDestroyView() {
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
        super.onDestroyView();
    }

    private View buildMoreBar(Context context) {
        LinearLayout bar = new LinearLayout(context);
        TUIChatConfigClassic.ChatInputMoreDataSource dataSource = TUIChatConfigClassic.getChatInputMoreDataSource();
        List<InputMoreItem> items = dataSource == null ? null : dataSource.inputBarShouldAddNewItemToMoreMenuOfInfo(chatInfo);
        if (items != null) {
            for (final InputMoreItem item : items) {
                TextView tile = new TextView(context);
                tile.setText(item.getName());
                tile.setGravity(Gravity.CENTER);
                tile.setCompoundDrawablesWithIntrinsicBounds(0, item.getIconResId(), 0, 0);
                tile.setOnClickListener(v -> item.onAction(chatInfo.getId(), chatInfo.getType()));
                bar.addView(tile, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        return bar;
    }

    private void loadMessages() {
        messages.clear();
        beans.clear();
        // Reloads the whole list on every change of this conversation and always scrolls to the
        // newest, whereas the SDK pages older messages in as the user scrolls back.
        for (V2TIMMessage message : conversation.getMessageList()) {
            messages.add(message);
            beans.add(ChatMessageBuilder.buildMessage(message));
        }
        adapter.notifyDataSetChanged();
        if (!messages.isEmpty()) {
            messageList.scrollToPosition(messages.size() - 1);
        }
        if (isResumed()) {
            markRead();
        }
    }

    private void markRead() {
        if (conversation.getUnreadCount() > 0) {
            V2TIMManager.getConversationManager()
                    .cleanConversationUnreadMessageCount(conversation.getConversationID(), 0, 0, null);
        }
    }

    /** 类型 0：没注册的消息，显示其描述；其余类型是注册的 holder 类 */
    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Class<? extends RecyclerView.ViewHolder>> holderTypes = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            TUIMessageBean bean = beans.get(position);
            // Only holders registered through TUIChatConfigs are used, whereas the SDK also has
            // built-in holders for text, image and other standard messages.
            Class<? extends RecyclerView.ViewHolder> holderClass =
                    bean == null ? null : TUIChatConfigs.getMessageViewHolderClass(bean.getClass());
            if (holderClass == null) {
                return 0;
            }
            if (!holderTypes.contains(holderClass)) {
                holderTypes.add(holderClass);
            }
            return holderTypes.indexOf(holderClass) + 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout itemView = new LinearLayout(parent.getContext());
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            int padding = (int) (8 * parent.getResources().getDisplayMetrics().density);
            itemView.setPadding(padding, padding, padding, padding);
            if (viewType == 0) {
                itemView.addView(new TextView(parent.getContext()));
                return new RecyclerView.ViewHolder(itemView) {
                };
            }
            try {
                return holderTypes.get(viewType - 1).getConstructor(View.class).newInstance(itemView);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            V2TIMMessage message = messages.get(position);
            ((LinearLayout) holder.itemView).setGravity(message.isSelf() ? Gravity.END : Gravity.START);
            if (holder instanceof MessageContentHolder) {
                ((MessageContentHolder) holder).layoutVariableViews(beans.get(position), position);
            } else {
                ((TextView) ((LinearLayout) holder.itemView).getChildAt(0))
                        .setText(message.getCustomElem().getDescription());
            }
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
