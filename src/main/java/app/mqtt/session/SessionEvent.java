/*
 * Lists session lifecycle and channel failure events, from creation through closing to closed.
 */
package app.mqtt.session;

/**
 * 会话相关事件，包括会话的创建、关闭，通道的关闭及异常等
 *
 */
public enum SessionEvent {
	NEW_SESSION, // 会话已建立
	INPUT_SHUTDOWN, // mqtt输入通道已关闭
	PROCESS_EXCEPTION, // mqtt处理异常
	INPUT_EXCEPTION, // mqtt输入通道异常
	OUTPUT_EXCEPTION, // mqtt输出通道异常
	SESSION_CLOSING, // 会话正在关闭
	SESSION_CLOSED // 会话已关闭
}
