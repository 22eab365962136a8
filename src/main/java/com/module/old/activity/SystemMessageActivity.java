/*
 * Shows the system-message conversation and keeps one shared messages list that MessageAdapter
 * draws. loadMessages reads pages of stored ChatMessage rows on a new thread and posts each page
 * to messageHandler as a refreshWhat message, which puts the page at the front of the list. New
 * messages arrive as type-50 ChatMessage events in receiveMsm or as the chat.system broadcast in
 * onIntentReceived, and both are added at the end. A tap on a message with a jump type forwards it
 * through BannerJumper, and a long press opens a copy/delete action sheet. onCreate must create
 * the views, the adapter and messageHandler before the first loadMessages call, because that call
 * posts its result to the handler.
 */
package com.module.old.activity;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.module.common.base.CommonApplication;
import com.module.old.R;
import com.module.old.activity.base.BaseStatusActivity;
import com.module.old.broadcast.BaseReceiver;
import com.module.old.widget.ChatListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.share.db.MessageDao;
import app.share.prefs.PrefsStore;
import app.form.dialog.ActionSheetDialog;
import alsaZa.IY1.il.display.DebugLog;
import alsaZa.IY1.il.display.PrefsUtil;
import alsaZa.IY1.il.display.ToastUtil;
import app.shared.common.entity.ChatMessage;
import app.share.common.runtime.AppComponents;
import app.base.broadcast.listener.IntentListener;
import com.app.core.util.BannerJumper;
import base.common.lib.util.DateUtil;
import core.app.common.util.DensityUtil;
import app.core.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class SystemMessageActivity extends BaseStatusActivity implements
		View.OnClickListener, IntentListener {

	private ChatListView chatListView;

	/**
	 * Shared by the adapter, the loader and incoming messages, oldest first: history pages go in
	 * at index 0 and live messages go at the end.
	 */
	private List<ChatMessage> messages = new ArrayList<ChatMessage>();
	private MessageAdapter messageAdapter;
	private MessageDao messageRepository;
	private BaseReceiver receiver;
	private BannerJumper messageForwarder;
	private ActionSheetDialog menuDialog;
	private PrefsStore preferenceStore;

	/**
	 * Index 0 of this menu copies the message content and index 1 deletes it, which is how
	 * createItemClickListener reads the clicked index.
	 */
	private String[] menuItems = new String[] { "复制", "删除" };
	/**
	 * Written by the loader thread after each page and true only when the page came back with a
	 * full 20 rows; the refresh listener reads it to decide whether to query again.
	 */
	private boolean hasMore;

	/**
	 * The Message.what value loadMessages uses to post page results to messageHandler.
	 */
	private final int refreshWhat = 12;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chat_system);
		// Sends the chat.system action to onIntentReceived; onDestroy unregisters it.
		receiver = new BaseReceiver(this, this);
		receiver.registerActions(new String[] { "com.module.old.action.chat.system" });
		messageRepository = new MessageDao(AppComponents.getInstance()
				.getDatabase());
		preferenceStore = PrefsStore.getInstance(this);
		// Order matters: setupViews needs chatListView, and loadMessages posts to the
		// messageHandler that initHandler creates.
		findViews();
		setupViews();
		initHandler();
		// 0 asks for the newest page, from offset 0.
		loadMessages(0);
		EventBus.getDefault().register(this);
		// Opening the screen clears the stored system-message count, sends the unread broadcast
		// and cancels notification id 50; any exception here is caught and ignored so onCreate
		// goes on.
		try {
			preferenceStore.putInt("system_message_count", 0);
			sendBroadcast(new Intent("com.module.old.action.unread"));
			((NotificationManager) getSystemService(NOTIFICATION_SERVICE))
					.cancel(50);
		} catch (Exception e) {
		}
		// The count is reset through PrefsUtil as well as through preferenceStore.
		PrefsUtil.putInt("system_message_count",
				0);
		// 占位事件，receiveMsm 会忽略 id 为 -1000 的消息
		ChatMessage cm = new ChatMessage();
		cm.setMessageId("-1000");
		// Type 50 is the type receiveMsm accepts, so only the -1000 id keeps this message off the
		// list.
		cm.setType(50);
		EventBus.getDefault().post(cm);
	}

	private void reserve() {
	}

	@Override
	public void onDestroy() {
		// Drops pending page results before teardown so that handleMessage does not run against a
		// destroyed screen.
		messageHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
		if (receiver != null)
			unregisterReceiver(receiver);

		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		// The unread broadcast is sent again every time the screen stops, not only when it opens.
		sendBroadcast(new Intent("com.module.old.action.unread"));
	}

	/**
	 * Declared with ThreadMode.MAIN. Only type-50 messages are handled: each id other than -1000
	 * resets the count, is appended, and the list scrolls to it.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void receiveMsm(final ChatMessage message) {
		if (message.getType() == 50) {
			if (!message.getMessageId().equals("-1000")) {
				DebugLog.log("system msg", message.getContent());
				PrefsUtil.putInt("system_message_count", 0);
				messages.add(message);
				messageAdapter.notifyDataSetChanged();

				chatListView.setSelection(messages.size() - 1);
			}

		}
	}

	@Override
	public void onIntent(Intent intent) {
		if (intent.getAction().equals("com.module.old.action.chat.system")) {
			// The broadcast carries the ChatMessage in the notificationEntity extra, and it is
			// appended as is.
			ChatMessage im = (ChatMessage) intent.getExtras().get("notificationEntity");
			messages.add(im);
			messageAdapter.notifyDataSetChanged();
			chatListView.setSelection(messages.size() - 1);
		}
	}

	@Override
	public void setupViews() {
		super.setupViews();
		titleTv.setText(getString(R.string.title_sys_msg));
		messageAdapter = new MessageAdapter();
		leftImgButton.setOnClickListener(this);
		chatListView.setAdapter(messageAdapter);
		// Pull-to-refresh loads the next older page only while hasMore is true; otherwise it just
		// ends the refresh indicator.
		chatListView.setonRefreshListener(new ChatListView.RefreshListener() {
			@Override
			public void onRefresh() {
				if (!hasMore) {
					chatListView.stopRefreshing();
					return;
				} else {
					loadMessages(1);
				}
			}

		});
	}

	/**
	 * Caches the row views for two layouts: the plain text layout and the image layout. getView
	 * shows one of them and hides the other.
	 */
	public static class ViewHolder {
		public TextView timeTv;
		public ImageView headImage;
		public TextView msgTextTv;
		public View topView;

		public LinearLayout commMessageLayout;
		public TextView clickTv;
		public View lineView;

		public LinearLayout systemMessageLayout;
		public TextView systemTitleTv;
		public TextView systemTimeTv;
		public TextView systemContentTv;
		public TextView systemClickTv;
		public ImageView systemPicImg;
		public View systemLineView;
	}

	public class MessageAdapter extends BaseAdapter {
		private LayoutInflater inflater = LayoutInflater
				.from(SystemMessageActivity.this);
		/**
		 * Shared by every image view the adapter creates.
		 */
		private LinearLayout.LayoutParams imageParams;
		public MessageAdapter() {
			// The picture fills the screen width less 56dp at a 32:10 ratio; for example, a width
			// of 1024px gives a height of 1024*10/32 = 320px. The margins are 12dp left, top and
			// right and 8dp at the bottom.
			int width = screenWidth
					- DensityUtil.dip2px(SystemMessageActivity.this, 56);
			imageParams = new LinearLayout.LayoutParams(width, width * 10 / 32);
			imageParams.setMargins(
					DensityUtil.dip2px(SystemMessageActivity.this,
							12),
					DensityUtil.dip2px(SystemMessageActivity.this,
							12), DensityUtil
							.dip2px(SystemMessageActivity.this, 12),
					DensityUtil.dip2px(SystemMessageActivity.this,
							8));
		}

		@Override
		public int getCount() {
			return messages.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position, not the ChatMessage; getView reads the messages list directly.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			ViewHolder holder;
			View view;
			final ChatMessage message = messages.get(position);
			// A row is inflated and its holder stored in the tag only when no recycled view is
			// given. Recycled rows keep old state, which is why every branch below sets visibility
			// and listeners explicitly.
			if (convertView == null) {
				holder = new ViewHolder();
				view = inflater.inflate(R.layout.list_item_chat_system, null);
				holder.timeTv = (TextView) view.findViewById(R.id.time_tv);
				holder.headImage = (ImageView) view.findViewById(R.id.head_image);
				holder.msgTextTv = (TextView) view.findViewById(R.id.msg_text_tv);
				holder.topView = view.findViewById(R.id.top_view);
				// 通用式
				holder.commMessageLayout = (LinearLayout) view
						.findViewById(R.id.ll_comm_message);
				holder.clickTv = (TextView) view.findViewById(R.id.click_tv);
				holder.lineView = view.findViewById(R.id.line_view);
				// 活动系统样式
				holder.systemMessageLayout = (LinearLayout) view
						.findViewById(R.id.ll_system_message);
				holder.systemTitleTv = (TextView) view
						.findViewById(R.id.system_title_tv);
				holder.systemTimeTv = (TextView) view
						.findViewById(R.id.system_time_tv);
				holder.systemContentTv = (TextView) view
						.findViewById(R.id.system_content_tv);
				holder.systemClickTv = (TextView) view
						.findViewById(R.id.system_click_tv);
				holder.systemPicImg = (ImageView) view
						.findViewById(R.id.system_pic_img);
				holder.systemLineView = view.findViewById(R.id.system_line_view);
				holder.systemPicImg.setLayoutParams(imageParams);
				view.setTag(holder);
			} else {
				view = convertView;
				holder = (ViewHolder) view.getTag();
			}

			// The time header shows on the first row, and on any row where DateUtil.needShowTime
			// returns true for this message's time and the previous one's; otherwise it is hidden.
			if (position == 0
					|| DateUtil.needShowTime(message.getTime(),
					messages.get(position - 1).getTime())) {
				holder.timeTv.setVisibility(View.VISIBLE);
				holder.timeTv.setText(DateUtil.format(message.getTime(), "MM-dd HH:mm"));
			} else {
				holder.timeTv.setVisibility(View.GONE);
			}

			// An empty image URL picks the text layout; any image URL picks the image layout with
			// its title, time and picture.
			if (StringUtil.isEmpty(message.getImageUrl())) {
				// 通用样式
				holder.commMessageLayout.setVisibility(View.VISIBLE);
				holder.systemMessageLayout.setVisibility(View.GONE);
				holder.msgTextTv.setText(message.getText() != null ? message.getText() : "");
				// Jump types below 1 hide the button and divider and clear the click listener, so
				// a recycled row can't keep an earlier message's handler. Otherwise the button
				// shows the message's text, or the default label when that text is empty, and a
				// click goes to onMessageAction as type 5.
				if (message.getJumpType() < 1) {
					holder.clickTv.setVisibility(View.GONE);
					holder.lineView.setVisibility(View.GONE);
					holder.commMessageLayout.setOnClickListener(null);
				} else {
					holder.clickTv.setVisibility(View.VISIBLE);
					holder.lineView.setVisibility(View.VISIBLE);
					holder.clickTv.setText((StringUtil.isEmpty(message.getButtonText()) ? "查看详情"
											: message.getButtonText()));
					holder.commMessageLayout.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							onMessageAction(position, message, 5);
						}
					});
				}
			} else {
				holder.commMessageLayout.setVisibility(View.GONE);
				holder.systemMessageLayout.setVisibility(View.VISIBLE);
				holder.systemContentTv.setText(message.getText() == null ? "" : message.getText());
				holder.systemTitleTv.setText(message.getTitle() != null ? message.getTitle() : "");
				holder.systemTimeTv
						.setText(DateUtil.format(message.getTime(), "MM月d日 HH:mm"));
				((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide
						.with(CommonApplication.getInstance())
						.load(message.getImageUrl())
						.placeholder(R.drawable.bg_pic_default))
						.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into(holder.systemPicImg);
				// The same jump-type rule as the text layout, applied to the image layout's
				// button, divider and click listener.
				if (message.getJumpType() < 1) {
					holder.systemClickTv.setVisibility(View.GONE);
					holder.systemLineView.setVisibility(View.GONE);
					holder.systemMessageLayout.setOnClickListener(null);
				} else {
					holder.systemClickTv.setVisibility(View.VISIBLE);
					holder.systemLineView.setVisibility(View.VISIBLE);
					holder.systemClickTv.setText((StringUtil.isEmpty(message.getButtonText()) ? "查看详情"
										: message.getButtonText()));
					holder.systemMessageLayout
							.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									onMessageAction(position, message, 5);
								}
							});
				}
			}

			// A long press on either layout opens the copy/delete menu through type 2 and consumes
			// the event.
			holder.commMessageLayout.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					onMessageAction(position, message, 2);
					return true;

				}
			});
			holder.systemMessageLayout.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					onMessageAction(position, message, 2);
					return true;

				}
			});
			// topView shows only on the last row.
			holder.topView.setVisibility(position == messages.size() - 1 ? View.VISIBLE
					: View.GONE);
			return view;
		}
	}

	/**
	 * Builds the item handler for one message's action sheet. It dismisses the dialog first, then
	 * index 0 copies getContent() to the clipboard and index 1 deletes the message.
	 */
	private AdapterView.OnItemClickListener createItemClickListener(
			final int type, final int position, final ChatMessage message) {
		return new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int index,
					long id) {
				menuDialog.dismiss();
				if (index == 0) {
					((ClipboardManager) getSystemService(CLIPBOARD_SERVICE))
							.setText(message.getText());
				} else if (index == 1) {
					removeMessageAt(position, message);
				}
			}
		};
	}

	/**
	 * Deletes the row from MessageDao by message id and owner id, then removes the same position
	 * from the in-memory list and redraws.
	 */
	private void removeMessageAt(final int position, final ChatMessage message) {
		messageRepository.deleteByMessageId(message.getMessageId(),message.getOwnerId());
		messages.remove(position);
		messageAdapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.left_img) {
			finish();
		}
	}

	@Override
	public void findViews() {
		super.findViews();
		initTitleBar();
		chatListView = (ChatListView) findViewById(R.id.chatting_lv);
	}

	@Override
	public void initHandler() {
		super.initHandler();
		// Created with no explicit Looper during onCreate, so it runs on the main thread, where
		// page results may touch the list view and adapter.
		messageHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// Results that arrive after finish() are ignored.
				if (isFinishing()) {
					return;
				}
				switch (msg.what) {
					case refreshWhat:
						// 刷新消息
						chatListView.stopRefreshing();
						// Pull-to-refresh stays enabled only while the last page was full.
						chatListView.setRefreshable(hasMore);
						Object obj = msg.obj;
						if (obj != null) {
							List<ChatMessage> historyMessages = (List<ChatMessage>) obj;
							// Older messages go before the ones already shown. Selecting
							// historyMessages.size() keeps the former first message in view: after
							// 20 rows are put in front, it sits at index 20.
							messages.addAll(0, historyMessages);
							messageAdapter.notifyDataSetChanged();
							chatListView.requestFocusFromTouch();
							if (messages.size() != 0) {
								chatListView.setSelection(historyMessages.size());
							}
						}
						break;
					// what 100000 hides the loading indicator and toasts msg.obj as text.
					case 100000:
						hideLoading();
						ToastUtil.show(String.valueOf(msg.obj));
						break;
					default:
						break;
				}
			}

		};
	}

	/**
	 * isMore 0 reads from offset 0; any other value uses the current list size as the offset, so
	 * with 20 rows loaded the query is queryPage(20). A page of 7 rows sets hasMore to false,
	 * while exactly 20 rows sets it to true. The result is always posted as refreshWhat, even when
	 * the page is empty.
	 */
	public void loadMessages(final int isMore) {
		new Thread() {
			@Override
			public void run() {
				if (0 == isMore) {
					List<ChatMessage> messagesList = messageRepository.queryPage(0);
					if (messagesList.size() < 20) {
						hasMore = false;
					} else {
						hasMore = true;
					}
					Message message = new Message();
					message.what = refreshWhat;
					message.obj = messagesList;
					messageHandler.sendMessage(message);
				} else {
					List<ChatMessage> messagesList = messageRepository.queryPage(messages.size());
					if (messagesList.size() < 20) {
						hasMore = false;
					} else {
						hasMore = true;
					}
					Message message = new Message();
					message.what = refreshWhat;
					message.obj = messagesList;
					messageHandler.sendMessage(message);
				}

			}
		}.start();
	}

	/**
	 * The dialog is created once and reused; each call replaces its item listener so that it acts
	 * on the current position and message.
	 */
	public void showMessageMenu(int position, ChatMessage message) {
		if (menuDialog == null) {
			menuDialog = new ActionSheetDialog(this);
		}
		menuDialog.show(menuItems, R.string.operation, null);
		menuDialog.setOnItemClickListener(createItemClickListener(2, position, message));
	}

	/**
	 * Null objects are ignored. Type 5 passes the message's jump fields to a BannerJumper made on
	 * first use, and any other type opens the copy/delete menu.
	 */
	public void onMessageAction(int position, Object object, int type) {
		if (object == null)
			return;
		ChatMessage msg = (ChatMessage) object;
		if (type == 5) {
			if (messageForwarder == null) {
				messageForwarder = new BannerJumper();
			}
			messageForwarder.jump(msg.getJumpType(), msg.getJumpValue(),
					msg.getJumpUrl(), msg.getJumpTitle(), msg.getJumpParams(), this);
		} else {
			showMessageMenu(position, msg);
		}
	}

}
