package com.valrato.lumiwang.rxjava;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus. post(Object) reaches toObservable(Class) subscribers of that type;
 * post(code, Object) reaches only toObservable(code, Class) subscribers of that code and type.
 * Subscribers get the events posted after they subscribe, on the posting thread.
 */
public class LxBus {

    private static volatile LxBus defaultInstance;
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static LxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (LxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new LxBus();
                }
            }
        }
        return defaultInstance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public void post(int code, Object event) {
        bus.onNext(new CodeEvent(code, event));
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    public <T> Observable<T> toObservable(final int code, final Class<T> eventType) {
        return bus.ofType(CodeEvent.class)
                .filter(event -> event.code == code && eventType.isInstance(event.event))
                .map(event -> eventType.cast(event.event));
    }

    private static final class CodeEvent {
        final int code;
        final Object event;

        CodeEvent(int code, Object event) {
            this.code = code;
            this.event = event;
        }
    }
}
