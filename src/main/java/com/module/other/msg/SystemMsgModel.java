/*
 * Loads pages of ChatMessage rows from a MessageRepository built on the app database and collects
 * them in messages. setStatus reports whether a result became the first page or was appended to
 * the list.
 */
package com.module.other.msg;

import com.module.common.model.BaseModel;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import app.shared.common.entity.ChatMessage;
import app.share.common.runtime.AppComponents;
import app.shared.common.data.MessageRepository;
import app.framework.common.observer.TimerSubscriber;

public class SystemMsgModel extends BaseModel {
    private MessageRepository repository = new MessageRepository(AppComponents.getInstance().getDatabase());
    private List<ChatMessage> messages = new ArrayList<>();

    /**
     * type 0 asks for the page at offset 0, and any other value asks for the page that starts at
     * the current list size; with 20 messages held, loadPage(20) is requested.
     */
    public void loadMessages(int type){
        Observable.create(new ObservableOnSubscribe<List<ChatMessage>>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<List<ChatMessage>> emitter) throws Throwable {
                emitter.onNext(type==0?repository.loadPage(0):repository.loadPage(messages.size()));
                emitter.onComplete();
            }
        }).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new TimerSubscriber<List<ChatMessage>>() {
                    @Override
                    public void onResult(@io.reactivex.rxjava3.annotations.NonNull List<ChatMessage> notificationIQS) {
                        if (notificationIQS != null){
                            // When the list is empty, the result replaces it as is and status 0 is
                            // reported; otherwise its rows are appended and status 1 is reported.
                            // A null result changes nothing.
                            if (messages.size()==0){
                                messages = notificationIQS;
                                setStatus(0);
                            }else{
                                messages.addAll(notificationIQS);
                                setStatus(1);
                            }
                        }
                    }
                });
    }
}
