/*
 * Forwards each broadcast to its owner, with type choosing the branch. Type 0 notifies an
 * AnimationInfoHolder, and 1 hands non-null intents to an IntentDispatcher. Type 3 calls
 * Failures.fail, 4 fans out to matching receivers in a ReceiverRegistry, and 5 records whether the
 * user is present. Type 6 logs measurement actions and schedules work for them. Type 2, or any
 * number without a case, reaches the analog clock branch. The typed constructors fix the type for
 * their owner, and the generic one takes both from the caller.
 */
package app.ui5;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.broadcast.ReceiverRegistry;
import app.errors.Failures;
import app.intents.IntentDispatcher;
import app.measurement.MeasurementFlags;
import app.measurement.MeasurementLogger;
import app.measurement.MeasurementScheduler;
import app.measurement.MeasurementService;
import app.runtime.DispatchTask;
import app.runtime.ScreenState;

import com.google.android.gms.internal.measurement.zzqp;
import com.imankur.analogclockview.AnalogClock;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;

/**
 * One receiver class serves several owners. The type field picks the branch in onReceive and
 * decides how owner is cast, so the two must always match.
 */
public final class DispatchReceiver extends BroadcastReceiver
{
    public DispatchReceiver(Object owner, int type)
    {
        super();
        this.type = type;
        this.owner = owner;
    }

    public DispatchReceiver(ReceiverRegistry registry)
    {
        super();
        type = 4;
        // A null registry fails here at construction, not later inside onReceive.
        Objects.requireNonNull(registry);
        owner = registry;
    }

    public DispatchReceiver(ScreenState screenState)
    {
        super();
        type = 5;
        Objects.requireNonNull(screenState);
        owner = screenState;
    }

    public DispatchReceiver(MeasurementService service)
    {
        super();
        type = 6;
        owner = service;
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        // i is used only as the loop index in case 4.
        int i = 0;
        switch (type) {
        case 0:
            ((AnimationInfoHolder)owner).onChange();
            return;

        case 1:
            if (intent != null)
            {
                ((IntentDispatcher)owner).dispatch(intent);
            }
            return;

        case 3:
            Failures.fail(owner);
            // If fail returns, throw null raises a NullPointerException, so this branch never ends
            // normally.
            throw null;

        case 4:
        {
            ReceiverRegistry registry = (ReceiverRegistry)owner;
            // Matching receivers are gathered first and called afterwards, under the registry
            // lock. A receiver that changes the registry while running therefore does not disturb
            // the map iteration.
            synchronized (registry)
            {
                ArrayList list = new ArrayList();
                for (Map.Entry entry : (Set<Map.Entry>)((Map)registry.receivers).entrySet())
                {
                    if (((IntentFilter)entry.getValue()).hasAction(intent.getAction()))
                    {
                        list.add((BroadcastReceiver)entry.getKey());
                    }
                }
                int size = list.size();
                for (; i < size; i++)
                {
                    ((BroadcastReceiver)list.get(i)).onReceive(context, intent);
                }
            }
            return;
        }

        case 5:
            boolean userPresent;
            {
                // USER_PRESENT sets true and SCREEN_OFF sets false. Any other action, including a
                // null one, leaves the flag unchanged.
                if (!Objects.equals(intent.getAction(), "android.intent.action.USER_PRESENT"))
                {
                    if (!"android.intent.action.SCREEN_OFF".equals(intent.getAction()))
                    {
                        break;
                    }
                    userPresent = false;
                } else
                {
                    userPresent = true;
                }
                ((ScreenState)owner).userPresent = userPresent;
            }
            break;

        case 6:
        {
            MeasurementService service = (MeasurementService)owner;
            // A null intent or a null action is only logged as a warning. No task is scheduled.
            if (intent == null)
            {
                MeasurementLogger logger = service.logger;
                // The logger and the scheduler are each checked for initialization before every
                // use.
                MeasurementService.checkInitialized(logger);
                logger.warn.log("App receiver called with null intent");
            } else
            {
                String action = intent.getAction();
                if (action == null)
                {
                    MeasurementLogger logger = service.logger;
                    MeasurementService.checkInitialized(logger);
                    logger.warn.log("App receiver called with null action");
                } else
                {
                    byte actionCase = -1;
                    // A hash match is confirmed with equals. An action that matches neither string
                    // keeps -1 and falls to the unknown-action warning.
                    switch (action.hashCode())
                    {
                    default:
                        break;

                    case 1279883384:
                        if (action.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE"))
                        {
                            actionCase = 1;
                        }
                        break;

                    case -1928239649:
                        if (action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE"))
                        {
                            actionCase = 0;
                        }
                        break;
                    }
                    switch (actionCase)
                    {
                    default:
                    {
                        MeasurementLogger logger = service.logger;
                        MeasurementService.checkInitialized(logger);
                        logger.warn.log("App receiver called with unknown action");
                        break;
                    }

                    case 1:
                    {
                        MeasurementLogger logger = service.logger;
                        MeasurementService.checkInitialized(logger);
                        logger.info.log("[sgtm] App Receiver notified batches are available");
                        MeasurementScheduler scheduler = service.scheduler;
                        MeasurementService.checkInitialized(scheduler);
                        // The task gets this receiver and code 6. The trigger branch below instead
                        // gives the service and code 7.
                        scheduler.post(new DispatchTask(this, 6));
                        break;
                    }

                    case 0:
                        zzqp.zza();
                        // Trigger notifications are logged and scheduled only while the flag is
                        // enabled. Otherwise the action is ignored without a log entry.
                        if (service.config.isEnabled(null, MeasurementFlags.TRIGGER_NOTIFICATIONS))
                        {
                            MeasurementLogger logger = service.logger;
                            MeasurementService.checkInitialized(logger);
                            logger.info.log("App receiver notified triggers are available");
                            MeasurementScheduler scheduler = service.scheduler;
                            MeasurementService.checkInitialized(scheduler);
                            scheduler.post(new DispatchTask(service, 7));
                        }
                        break;
                    }
                }
            }
            return;
        }

        default:
        {
            AnalogClock clock = (AnalogClock)owner;
            // The time-zone extra is read only when clock.timeZone is null and the action is
            // TIMEZONE_CHANGED. Every broadcast, matching or not, still ends in clock.onTimeChanged().
            if (clock.timeZone == null && "android.intent.action.TIMEZONE_CHANGED".equals(intent.getAction()))
            {
                // TimeZone.getTimeZone returns GMT for an id it does not recognize.
                clock.calendar = Calendar.getInstance(TimeZone.getTimeZone(intent.getStringExtra("time-zone")));
            }
            clock.onTimeChanged();
            return;
        }
        }
    }

    public final int type;
    public final Object owner;
}
