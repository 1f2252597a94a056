package id

import org.greenrobot.eventbus.EventBus

/** Short names of the event bus: c.b() is the default bus, i/k (un)register, e posts. */
class c private constructor(private val bus: EventBus) {
    fun i(subscriber: Any) {
        // EventBus throws when a subscriber registers twice, hence the check.
        if (!bus.isRegistered(subscriber)) bus.register(subscriber)
    }

    fun k(subscriber: Any) = bus.unregister(subscriber)

    fun e(event: Any) = bus.post(event)

    companion object {
        private val DEFAULT = c(EventBus.getDefault())

        @JvmStatic
        fun b(): c = DEFAULT
    }
}
