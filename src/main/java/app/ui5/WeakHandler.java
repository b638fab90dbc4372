package app.ui5;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import app.timing.TimeoutTarget;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * This handler serves three kinds of owner, chosen by mode: 0 for a dialog, 1 for a timeout
 * target, 2 for a map's camera-change dispatcher. The owner is held weakly so queued messages do
 * not keep it alive.
 */
public final class WeakHandler extends Handler
{

    /**
     * The int argument is ignored.
     */
    public WeakHandler(TimeoutTarget target, int i)
    {
        this(target);
    }

    public WeakHandler(TimeoutTarget target)
    {
        super();
        mode = 1;
        ref = new WeakReference(target);
    }

    public WeakHandler(DialogInterface dialog)
    {
        super();
        mode = 0;
        ref = new WeakReference(dialog);
    }

    public WeakHandler(com.mapbox.mapboxsdk.maps.CameraChangeDispatcher dispatcher)
    {
        super();
        mode = 2;
        ref = new WeakReference(dispatcher);
    }

    /**
     * Call this only on a mode-2 handler, because the reference is cast to the dispatcher type.
     * Nothing is sent once the dispatcher has been collected.
     */
    public final void postEvent(int event)
    {
        com.mapbox.mapboxsdk.maps.CameraChangeDispatcher dispatcher = (com.mapbox.mapboxsdk.maps.CameraChangeDispatcher)ref.get();
        if (dispatcher != null)
        {
            if (event == 0)
            {
                // A pending 2/3 message that has not been handled yet cancels this one
                boolean superseded = !dispatcher.idle && (hasMessages(3) || hasMessages(2));
                // Pending 2 and 3 messages are removed every time event 0 is posted, whether or
                // not event 0 is then sent.
                removeMessages(3);
                removeMessages(2);
                if (superseded)
                {
                    return;
                }
            }
            Message message = new Message();
            message.what = event;
            sendMessage(message);
        }
    }

    @Override
    public final void handleMessage(Message message)
    {
        switch (mode)
        {
        case 0:
        {
            int what = message.what;
            // The button codes are those from AlertController.setButton. For those, obj is the
            // click listener, and the dialog passed to it can be null after collection. Code 1
            // dismisses the dialog carried in obj. Any other code is ignored.
            if (what != DialogInterface.BUTTON_NEUTRAL && what != DialogInterface.BUTTON_NEGATIVE && what != DialogInterface.BUTTON_POSITIVE)
            {
                if (what == 1)
                {
                    ((DialogInterface)message.obj).dismiss();
                }
            } else
            {
                ((DialogInterface.OnClickListener)message.obj).onClick((DialogInterface)ref.get(), message.what);
            }
            return;
        }

        case 1:
        {
            TimeoutTarget target = (TimeoutTarget)ref.get();
            if (target != null)
            {
                // A collected target gets no callback. A live one always gets true.
                target.onTimeout(true);
            }
            return;
        }

        default:
        {
            com.mapbox.mapboxsdk.maps.CameraChangeDispatcher dispatcher = (com.mapbox.mapboxsdk.maps.CameraChangeDispatcher)ref.get();
            if (dispatcher != null)
            {
                // Event 3 sets idle and notifies the idle listeners only on the false-to-true
                // change. Event 0 does the reverse for the move-started listeners, passing
                // moveStartedReason. Events 1 and 2 act only while idle is false. Event 2 is
                // re-posted through the handler of each dispatcher in otherDispatchers.
                int what = message.what;
                if (what != 0)
                {
                    if (what != 1)
                    {
                        if (what != 2)
                        {
                            if (what == 3 && !dispatcher.idle)
                            {
                                dispatcher.idle = true;
                                CopyOnWriteArrayList listeners = dispatcher.idleListeners;
                                if (!listeners.isEmpty())
                                {
                                    for (com.mapbox.mapboxsdk.maps.MapboxMap.OnCameraIdleListener listener : (CopyOnWriteArrayList<com.mapbox.mapboxsdk.maps.MapboxMap.OnCameraIdleListener>)listeners)
                                    {
                                        listener.onCameraIdle();
                                    }
                                }
                            }
                        } else
                        {
                            CopyOnWriteArrayList others = dispatcher.otherDispatchers;
                            if (!others.isEmpty() && !dispatcher.idle)
                            {
                                for (com.mapbox.mapboxsdk.maps.CameraChangeDispatcher other : (CopyOnWriteArrayList<com.mapbox.mapboxsdk.maps.CameraChangeDispatcher>)others)
                                {
                                    other.handler.postEvent(2);
                                }
                            }
                        }
                    } else
                    {
                        CopyOnWriteArrayList listeners = dispatcher.moveListeners;
                        if (!listeners.isEmpty() && !dispatcher.idle)
                        {
                            for (com.mapbox.mapboxsdk.maps.MapboxMap.OnCameraMoveListener listener : (CopyOnWriteArrayList<com.mapbox.mapboxsdk.maps.MapboxMap.OnCameraMoveListener>)listeners)
                            {
                                listener.onCameraMove();
                            }
                        }
                    }
                } else if (dispatcher.idle)
                {
                    dispatcher.idle = false;
                    CopyOnWriteArrayList listeners = dispatcher.moveStartedListeners;
                    if (!listeners.isEmpty())
                    {
                        for (com.mapbox.mapboxsdk.maps.MapboxMap.OnCameraMoveStartedListener listener : (CopyOnWriteArrayList<com.mapbox.mapboxsdk.maps.MapboxMap.OnCameraMoveStartedListener>)listeners)
                        {
                            listener.onCameraMoveStarted(dispatcher.moveStartedReason);
                        }
                    }
                }
            }
            return;
        }
        }
    }

    public final WeakReference ref;
    public int mode;
}
