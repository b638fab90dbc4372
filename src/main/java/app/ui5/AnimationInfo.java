/*
 * Reuses one pair of fields, obj and value, for unrelated jobs, with type telling which job an
 * instance was built for. Context-based instances hold AlertParams and a theme, and createDialog
 * builds an AlertDialog from them. Type 9 builds Options from a mode. The int constructor's
 * fallback sets up bitmap compression with a format and a quality. Type 12 requests location
 * permissions and tells a PermissionsListener when a rationale is needed. Type 11 prints an
 * existence-filter summary. In zza, type 2 queries a billing override service and every other type
 * reconnects a BillingConnection. Each method casts obj to the type it needs, so calling a method
 * meant for another job throws ClassCastException.
 */
package app.ui5;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.JsonWriter;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.accessibility.ViewCommand;
import app.billing.task.BillingConnection;
import app.billing.task.BillingFlow;
import app.billing.task.BillingResults;
import app.billing.task.OverrideCallback;
import app.image.Transcoder;
import app.image.bytes.ByteResource;
import app.image.options.TranscodeOptions;
import app.image.resource.ResourceHandle;
import app.json.JsonHelper;
import app.json.JsonWritable;
import app.options.Options;
import app.options.OptionsMode;
import app.permissions.PermissionsListener;
import app.sync.NameSet;
import app.ui4.PurchasesResult;

import com.google.android.gms.internal.play_billing.zzau;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzie;
import com.google.android.gms.internal.play_billing.zzp;
import com.google.android.gms.internal.play_billing.zzr;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class AnimationInfo
        implements zzr, Transcoder, JsonWritable, ViewCommand {

    /**
     * Its class depends on the constructor: AlertParams, OptionsMode, a compress format, a
     * PermissionsListener, a Map, a BottomSheetBehavior, a NameSet, a BillingFlow or a
     * BillingConnection.
     */
    public Object obj;
    /**
     * The number that goes with obj: a dialog theme, a compress quality, a sheet state, a JSON
     * code, a count or a billing operation.
     */
    public int value;

    public int type;

    /**
     * Assigns the same fields as the (value, obj, selection) constructor; only the parameter order
     * differs.
     */
    public AnimationInfo(Object obj, int value, int selection) {
        super();
        type = selection;
        this.obj = obj;
        this.value = value;
    }

    /**
     * Selection 9 sets the mode to DEFAULT and keeps value at 0. Selection 10 leaves obj null and
     * value 0. Any other selection is replaced by type 4 with JPEG at quality 100, so new
     * AnimationInfo(3) ends up with type 4.
     */
    public AnimationInfo(int selection) {
        super();
        type = selection;
        if (selection != 9) {
            if (selection != 10) {
                type = 4;
                obj = Bitmap.CompressFormat.JPEG;
                value = 100;
            }
        } else {
            obj = OptionsMode.DEFAULT;
        }
    }

    public AnimationInfo(Context context) {
        // The theme handed on has already been resolved once. value keeps that resolved id, and
        // createDialog passes it to AlertDialog.
        this(context, AlertDialog.resolveDialogTheme(context, 0));
        type = 0;
    }

    public AnimationInfo(Context context, int theme) {
        super();
        // The wrapper uses the resolved theme, but value keeps the theme argument exactly as it
        // was passed.
        obj = new AlertParams(new ContextThemeWrapper(context, AlertDialog.resolveDialogTheme(context, theme)));
        type = 0;
        value = theme;
    }

    public AnimationInfo() {
        // this(10) leaves obj null and value 0, and type is set back to 10.
        this(10);
        type = 10;
    }

    public AnimationInfo(PermissionsListener listener) {
        super();
        type = 12;
        value = 0;
        obj = listener;
    }

    public AnimationInfo(int value, Object obj, int selection) {
        super();
        type = selection;
        this.value = value;
        this.obj = obj;
    }

    /**
     * Returns true as soon as the coarse check passes, so the fine check runs only when coarse is
     * not granted.
     */
    public static boolean hasLocationPermission(Context context) {
        // Either coarse or fine permission is enough.
        return ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED;
    }

    public static AnimationInfo create() {
        // The result holds OptionsMode.DEFAULT and value 0, which is what build reads.
        return new AnimationInfo(9);
    }

    public final Options build() {
        // Works only on an instance whose obj is an OptionsMode, such as one made by create.
        return new Options(value, (OptionsMode) obj);
    }

    @Override
    public final boolean onClick(View view) {
        ((BottomSheetBehavior) obj).setState(value);
        return true;
    }

    /**
     * Needs an instance built from a Context, because obj is cast to AlertParams. The title and
     * message views are normally still null at this point, so the values are only stored, and
     * setText runs only if the views already exist.
     */
    public final AlertDialog createDialog() {
        AlertDialog dialog = new AlertDialog(((AlertParams) obj).context, value);
        AlertParams params = (AlertParams) obj;
        View view = params.customTitleView;
        AlertController alert = dialog.alert;
        // A custom title view replaces the whole title area. When it is set, params.title and
        // params.icon are not applied.
        if (view != null) {
            alert.customView = view;
        } else {
            CharSequence title = params.title;
            if (title != null) {
                alert.title = title;
                TextView titleView = alert.titleView;
                if (titleView != null) {
                    titleView.setText(title);
                }
            }
            Drawable icon = params.icon;
            if (icon != null) {
                alert.icon = icon;
                alert.iconId = 0;
                ImageView iconView = alert.iconView;
                if (iconView != null) {
                    iconView.setVisibility(View.VISIBLE);
                    alert.iconView.setImageDrawable(icon);
                }
            }
        }
        CharSequence message = params.message;
        if (message != null) {
            alert.message = message;
            TextView messageView = alert.messageView;
            if (messageView != null) {
                messageView.setText(message);
            }
        }
        CharSequence buttonText = params.positiveButtonText;
        if (buttonText != null) {
            // Each call stores the text and a click message on the controller. No neutral button
            // is copied from the params.
            alert.setButton(DialogInterface.BUTTON_POSITIVE, buttonText, params.positiveButtonListener);
        }
        buttonText = params.negativeButtonText;
        if (buttonText != null) {
            alert.setButton(DialogInterface.BUTTON_NEGATIVE, buttonText, params.negativeButtonListener);
        }
        if (params.adapter != null) {
            // The list is inflated without a parent, so it gets no layout params from one; the
            // controller attaches it later.
            ListView listView = (ListView) params.inflater.inflate(alert.listLayoutId, null);
            int itemLayoutId = params.isSingleChoice ? alert.singleChoiceItemLayoutId : alert.listItemLayoutId;
            ListAdapter adapter = params.adapter;
            alert.listAdapter = adapter == null ? new CountryAdapter(params.context, itemLayoutId) : adapter;
            alert.checkedItem = params.checkedItem;
            if (params.onClickListener != null) {
                // Item clicks go through ListItemClickListener, which receives both the params and
                // the controller.
                listView.setOnItemClickListener(new ListItemClickListener(0, params, alert));
            }
            if (params.isSingleChoice) {
                listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            }
            alert.listView = listView;
        }
        dialog.setCancelable(((AlertParams) obj).cancelable);
        // Outside-touch cancelling is turned on only for a cancelable dialog. A dialog that is not
        // cancelable keeps its default setting.
        if (((AlertParams) obj).cancelable) {
            dialog.setCanceledOnTouchOutside(true);
        }
        ((AlertParams) obj).getClass();
        // Both listeners are cleared, so no cancel or dismiss callback from the params reaches the
        // dialog.
        dialog.setOnCancelListener(null);
        ((AlertParams) obj).getClass();
        dialog.setOnDismissListener(null);
        DialogInterface.OnKeyListener keyListener = ((AlertParams) obj).onKeyListener;
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener);
        }
        return dialog;
    }

    /**
     * Fine location is preferred over coarse, and background is requested only if the manifest
     * declares it too. For example, a manifest with coarse and background leads to
     * requestLocationPermissions(activity, false, true). The catch also covers exceptions thrown
     * by the request itself, and only their message is logged.
     */
    public final void checkLocationPermissions(Activity activity) {
        try {
            // GET_PERMISSIONS fills requestedPermissions from the manifest. When no permissions are
            // declared the method does nothing, and a failed lookup is only logged.
            String[] requestedPermissions = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            if (requestedPermissions != null) {
                List list = Arrays.asList(requestedPermissions);
                boolean declaresFine = list.contains("android.permission.ACCESS_FINE_LOCATION");
                boolean declaresCoarse = list.contains("android.permission.ACCESS_COARSE_LOCATION");
                boolean declaresBackground = list.contains("android.permission.ACCESS_BACKGROUND_LOCATION");
                if (declaresFine) {
                    requestLocationPermissions(activity, true, declaresBackground);
                } else if (declaresCoarse) {
                    requestLocationPermissions(activity, false, declaresBackground);
                } else {
                    Log.w("PermissionsManager", "Location permissions are missing");
                }
            }
        } catch (Exception exception) {
            Log.w("PermissionsManager", exception.getMessage());
        }
    }

    /**
     * obj must be the PermissionsListener from the type-12 constructor or null. Any other object
     * makes the cast throw.
     */
    public final void requestLocationPermissions(Activity activity, boolean fine, boolean background) {
        ArrayList permissionList = new ArrayList();
        if (fine) {
            permissionList.add("android.permission.ACCESS_FINE_LOCATION");
        } else {
            permissionList.add("android.permission.ACCESS_COARSE_LOCATION");
        }
        // Background location is added only from API 29, where the permission exists as a separate
        // one. On older devices it is dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && background) {
            permissionList.add("android.permission.ACCESS_BACKGROUND_LOCATION");
        }
        String[] permissions = (String[]) permissionList.toArray(new String[permissionList.size()]);
        ArrayList needingRationale = new ArrayList();
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                needingRationale.add(permission);
            }
        }
        // The listener is told at most once per call, however many permissions need a rationale,
        // and the request below is sent either way with request code 0.
        if ((PermissionsListener) obj != null && needingRationale.size() > 0) {
            ((PermissionsListener) obj).onExplanationNeeded();
        }
        ActivityCompat.requestPermissions(activity, permissions, 0);
    }

    /**
     * This and the other setters write into AlertParams. createDialog reads the params once, so
     * later calls have no effect on a dialog already built.
     */
    public final void disableCancel() {
        ((AlertParams) obj).cancelable = false;
    }

    public final void setMessage(String message) {
        ((AlertParams) obj).message = message;
    }

    public final void setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        AlertParams params = (AlertParams) obj;
        params.positiveButtonText = text;
        params.positiveButtonListener = listener;
    }

    /**
     * obj must be a Map and value is the code. The writer must be at a point where a name is
     * allowed. For example, code 5 writes "params": {"firstline": {"code": 5}} followed by what
     * JsonHelper.writeMap writes for the map, all inside params.
     */
    @Override
    public final void writeJson(JsonWriter writer)
            throws IOException {
        int code = value;
        Map map = (Map) obj;
        Object helper = JsonHelper.INSTANCE;
        writer.name("params").beginObject();
        writer.name("firstline").beginObject();
        writer.name("code").value((long) code);
        writer.endObject();
        JsonHelper.writeMap(writer, map);
        writer.endObject();
    }

    @Override
    public final ResourceHandle transform(ResourceHandle resource, TranscodeOptions options) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress((Bitmap.CompressFormat) obj, value, output);
        // The source handle is recycled once the bytes are written, so callers must not use the
        // bitmap afterwards. Only the new ByteResource stays valid.
        resource.recycle();
        return new ByteResource(output.toByteArray());
    }

    public final void setTitle(CharSequence title) {
        ((AlertParams) obj).title = title;
    }

    @Override
    public final String toString() {
        // Only type 11 has its own text. For example, value 3 gives "ExistenceFilter{count=3,
        // unchangedNames=" followed by the NameSet's string and "}".
        switch (type)
        {
            default:
                return super.toString();

            case 11: // '\013'
                return (new StringBuilder("ExistenceFilter{count=")).append(value).append(", unchangedNames=").append((NameSet) obj).
                        append("}").toString();
        }
    }

    @Override
    public final Object zza(zzp callback) {
        switch (type) {
            case 2: // '\002'
                BillingFlow billingflow = (BillingFlow) obj;
                int i = value;
                zzau service = billingflow.overrideService;
                // A null overrideService throws NullPointerException here. This happens before the
                // try, so the catch below does not handle it.
                service.getClass();
                try {
                    billingflow.overrideService.zza(billingflow.context.getPackageName(), (String) (
                                    i == 2
                                    ? "LAUNCH_BILLING_FLOW"
                                    : i == 3
                                    ? "ACKNOWLEDGE_PURCHASE"
                                    : i == 4
                                    ? "CONSUME_ASYNC"
                                    : i == 5
                                    ? "IS_FEATURE_SUPPORTED"
                                    : i == 6
                                    ? "START_CONNECTION"
                                    : "QUERY_PRODUCT_DETAILS_ASYNC"
                            ), new OverrideCallback(callback));
                    return "billingOverrideService.getBillingOverride";
                } catch (Exception exception) {
                    zzie zzie1 = zzie.BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION;
                    // A failure is logged through logFailure, and the callback still receives
                    // zzb(0) before returning.
                    billingflow.logFailure(28, BillingResults.SERVICE_CALL_FAILED, zzie1);
                    zzc.zzo("BillingClientTesting", "An error occurred while retrieving billing override.", exception);
                    callback.zzb(0);
                    return "billingOverrideService.getBillingOverride";
                }

            default:
                // Every type except 2 lands here. value is passed unchanged to reconnectIfNeeded,
                // with a PurchasesResult wrapping the callback.
                PurchasesResult purchasesresult = new PurchasesResult(((BillingConnection) obj), callback);
                ((BillingConnection) obj).reconnectIfNeeded(purchasesresult, value);
                return "reconnectIfNeeded";
        }
    }
}
