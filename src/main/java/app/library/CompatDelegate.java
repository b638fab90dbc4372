/*
 * Gathers many unrelated callback, listener and factory roles into one class. Each constructor
 * records a numeric role code in type and stores the object that role works on in delegate. Each
 * interface method casts delegate to the type it needs and forwards to it, so a method only works
 * on an instance built for its role; any other delegate makes the cast throw ClassCastException.
 * Among instance methods only build reads type. The static decodeDataUrl uses no instance state,
 * and recycle synchronizes on the instance to guard its pooled queue.
 */
package app.library;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.util.Base64;
import android.util.JsonWriter;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsController;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.provider.FontRequest;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.draderen.gps.map.location.routefinder.satelliteview.CountryActivity;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BoundServiceClient;
import com.google.android.gms.internal.ads.zzdeo;
import com.google.android.gms.internal.ads.zzfpf;
import com.google.android.gms.internal.ads.zzgoq;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.mapbox.android.telemetry.p_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewStartUpCallbackBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface;

import app.adload.LoadResult;
import app.ads.AdSession;
import app.boundary.BoundaryUtil;
import app.bytes.ByteStrings;
import app.compat.ClipContentApi31;
import app.compat.ClipContentLegacy;
import app.compat.InsetsControllerApi30;
import app.compat.InsetsControllerLegacy;
import app.engine.EngineTask;
import app.engine.ResourceCallback;
import app.engine.TaskListener;
import app.executor.TaskExecutor;
import app.factory.ObjectFactory;
import app.font.FontEntry;
import app.gif.HeaderParser;
import app.graphics.StyleReader;
import app.intent.ActivityResult;
import app.intent.ResultCallback;
import app.jobs.TaskParts;
import app.json.Hashing;
import app.json.JsonSettings;
import app.json.JsonWritable;
import app.loader.AssetFetcherFactory;
import app.loader.AssetLoader;
import app.loader.ContentUriLoader;
import app.loader.ImageResource;
import app.loader.LoaderFactory;
import app.loader.ModelLoader;
import app.loader.ResourceLoader;
import app.loader.UriFetcherFactory;
import app.menu.MenuCallback;
import app.menu.MenuModel;
import app.menu.PresenterCallback;
import app.menu.SubMenuModel;
import app.pm.PackageHelper;
import app.pools.ObjectPool;
import app.profile.InstallCallback;
import app.profile.InstallCallbacks;
import app.store.EntryStore;
import app.telemetry.LoggingClient;
import app.telemetry.LoggingService;
import app.transition.MenuProviderEntry;
import app.webfeature.ReplyProxy;
import app.webfeature.ReplyProxyFactory;
import app.webfeature.WebFeatures;
import app.webkit.MessageData;
import app.webkit.MessageListener;
import app.webkit.StartUpListener;
import app.webmessage.PortHandle;
import app.widget.ActionPresenter;
import app.widget.ToolbarCallback;
import app.widget.ToolbarMenus;

/**
 * One object behind many small callbacks and factories; {@link #type} tells which role an
 * instance plays and {@link #delegate} holds what that role works on.
 */
public final class CompatDelegate implements ToolbarCallback, PresenterCallback, MenuCallback, StyleReader,
        InstallCallback, WebMessageListenerBoundaryInterface, WebViewStartUpCallbackBoundaryInterface,
        ResultCallback, ObjectFactory, LoaderFactory, AssetFetcherFactory, UriFetcherFactory, ValueEventListener,
        JsonWritable, zzfpf, zzgoq, RemoteCall {

    /**
     * Shared slot for one instance; volatile makes a value written on one thread visible to reads
     * on other threads.
     */
    public static volatile CompatDelegate instance;
    /**
     * Role code, set once per constructor; build maps 21 to a resource loader, 19 to an asset
     * loader and any other code to a content URI loader.
     */
    public final int type;
    /**
     * Not final and typed as Object, so each method casts it; it stays null for code 25.
     */
    public Object delegate;

    /**
     * Code 23 gets an empty ArrayDeque that recycle fills with parsers, code 25 leaves delegate
     * null, and every other code gets a fresh HashSet; for example new CompatDelegate(3) holds an
     * empty HashSet.
     */
    public CompatDelegate(final int type) {
        this.type = type;
        switch(type) {
            case 23:
            {
                delegate = new ArrayDeque<HeaderParser>(0);
                break;
            }
            case 25:
            {
                break;
            }
            default:
            {
                delegate = new HashSet();
            }
        }
    }

    /**
     * Role 9: delegate is an AtomicBoolean that starts at initialValue, so reads and updates
     * through it are atomic across threads.
     */
    public CompatDelegate(final boolean initialValue) {
        this.type = 9;
        delegate = new AtomicBoolean(initialValue);
    }

    /**
     * Generic form: the caller picks both the object and the code, and nothing checks that they
     * match, so a wrong pairing surfaces later as a ClassCastException in whichever method casts
     * delegate.
     */
    public CompatDelegate(final Object delegate, final int type) {
        this.type = type;
        this.delegate = delegate;
    }

    public CompatDelegate(final Object delegate) {
        this.type = 16;
    }

    /**
     * Role 27: the null check makes a missing session fail here with NullPointerException instead
     * of later inside zza or zzb.
     */
    public CompatDelegate(final AdSession delegate) {
        this.type = 27;
        this.delegate = Objects.requireNonNull(delegate);
    }

    /**
     * Elapsed time is taken from the same wall clock, so startMillis must come from
     * System.currentTimeMillis; for example, a start of 1000 and a current time of 1250 pass the
     * code and 250 to latencyTracker.zzb.
     */
    @Override
    public final void zza(int code, long startMillis) {
        long elapsed = System.currentTimeMillis() - startMillis;
        ((AdSession) delegate).latencyTracker.zzb(code, elapsed);
    }

    /**
     * Uses the same elapsed-time arithmetic as zza but also hands on the message, through
     * latencyTracker.zzf.
     */
    @Override
    public final void zzb(int code, long startMillis, String message) {
        long elapsed = System.currentTimeMillis() - startMillis;
        ((AdSession) delegate).latencyTracker.zzf(code, elapsed, message);
    }

    /**
     * Passes on only the message text; a throwable built without a message yields null, which is
     * forwarded as is.
     */
    @Override
    public final void zza(Throwable error) {
        ((zzdeo) delegate).zzb(error.getMessage());
    }

    /**
     * The result must be a LoadResult; any other object throws ClassCastException before zzdeo is
     * reached.
     */
    @Override
    public final void zzb(Object result) {
        ((zzdeo) delegate).zza((LoadResult) result);
    }

    /**
     * Role 7 from a view: on API 30 (R) and later it uses InsetsControllerApi30, whose view field
     * is also set, and on older versions InsetsControllerLegacy.
     */
    public CompatDelegate(final View view) {
        this.type = 7;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            InsetsControllerApi30 insetsController = new InsetsControllerApi30(view);
            insetsController.view = view;
            delegate = insetsController;
        } else {
            delegate = new InsetsControllerLegacy(view);
        }
    }

    /**
     * Role 7 around an existing controller: the wrapper is built with a null view and the
     * controller is injected, with no version check, since a WindowInsetsController only exists on
     * API 30 and later.
     */
    public CompatDelegate(final WindowInsetsController insetsController) {
        this.type = 7;
        InsetsControllerApi30 compat = new InsetsControllerApi30(null);
        compat.controller = insetsController;
        delegate = compat;
    }

    /**
     * Role 10: owns a fresh EntryStore.
     */
    public CompatDelegate() {
        this.type = 10;
        delegate = new EntryStore();
    }

    /**
     * Role 6: API 31 (S) and later get ClipContentApi31, older versions get ClipContentLegacy, and
     * each receives the same clip and item index.
     */
    public CompatDelegate(final ClipData data, final int index) {
        this.type = 6;
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            delegate = new ClipContentApi31(data, index);
        }else {
            delegate = new ClipContentLegacy(data, index);
        }
    }

    /**
     * Validates in three steps before decoding: the prefix, a comma, and a ';base64' marker at the
     * end of the header before the first comma. For example, 'data:image/png;base64,<payload>'
     * decodes the text after the comma, 'data:image/png,<payload>' fails the third check, and
     * 'data:text/plain;base64,<payload>' fails the first. A null argument throws
     * NullPointerException.
     */
    public static ByteArrayInputStream decodeDataUrl(final String dataUrl) {
        if (!dataUrl.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        } else {
            int commaIndex = dataUrl.indexOf(',');
            if (commaIndex == -1) {
                throw new IllegalArgumentException("Missing comma in data URL.");
            }
            if (!dataUrl.substring(0, commaIndex).endsWith(";base64")) {
                throw new IllegalArgumentException("Not a base64 image data URL.");
            } else {
                // A malformed payload throws IllegalArgumentException, as the checks above do.
                byte[] buffer = Base64.decode(dataUrl.substring(commaIndex + 1), Base64.DEFAULT);
                return new ByteArrayInputStream(buffer);
            }
        }
    }

    /**
     * Role where delegate is TelemetryData: gets the LoggingService from the client, writes the
     * data into a parcel obtained from service.zaa, passes it with code 1 to zad, then completes
     * the task with null. Success is set as soon as zad returns, without waiting for any reply; if
     * zad throws, this method leaves the task unset.
     */
    @Override
    public final void accept(final Object client, final Object completion) {
        final BoundServiceClient callbackAndContextRunner = (LoggingClient) client;
        final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) completion;
        final LoggingService service = (LoggingService) callbackAndContextRunner.getService();
        final com.google.android.gms.common.internal.TelemetryData data = (com.google.android.gms.common.internal.TelemetryData) delegate;
        final Parcel parcel = service.zaa();
        LoggingService.writeParcelable(parcel, data);
        service.zad(1, parcel);
        taskCompletionSource.setResult(null);
    }

    /**
     * Flattens every signature of the provider's package into one certificate set, since
     * FontRequest takes a list of alternative sets; two signatures give one inner list of two byte
     * arrays. NameNotFoundException from getSignatures propagates to the caller.
     */
    public FontRequest buildFontRequest(final ProviderInfo info, final PackageManager packageManager) throws PackageManager.NameNotFoundException {
        final String authority = info.authority;
        final String packageName = info.packageName;
        final Signature[] signatures = ((PackageHelper) delegate).getSignatures(packageManager, packageName);
        final List<byte[]> certificates = new ArrayList<>();
        for (final Signature signature : signatures) {
            certificates.add(signature.toByteArray());
        }
        final List<List<byte[]>> singletonList = Collections.singletonList(certificates);
        return new FontRequest(authority, packageName, "emojicompat-emoji-font", singletonList);
    }

    /**
     * Builds a new EngineTask on each call from the parts held in delegate, so tasks share only
     * those executors, listener, callback and pool; a part of the wrong type throws
     * ClassCastException.
     */
    @Override
    public final Object create() {
        final TaskParts parts = (TaskParts) delegate;
        return new EngineTask((TaskExecutor) parts.diskExecutor, (TaskExecutor) parts.sourceExecutor,
                (TaskExecutor) parts.unlimitedExecutor, (TaskExecutor) parts.animationExecutor,
                (TaskListener) parts.taskListener, (ResourceCallback) parts.resourceCallback, (ObjectPool) parts.pool);
    }

    /**
     * Closing a submenu first closes its root menu, with false, and only then notifies the
     * presenter's callback, if one is set.
     */
    @Override
    public final void menuClosed(final MenuModel menuBuilder, final boolean closeAll) {
        if (menuBuilder instanceof SubMenuModel) {
            menuBuilder.rootMenu().close(false);
        }
        final PresenterCallback callback = ((ActionPresenter) delegate).callback;
        if (callback != null) {
            callback.menuClosed(menuBuilder, closeAll);
        }
    }

    /**
     * The response code is read from the result intent and sent, with the intent's extras (null
     * when there is no intent), to the receiver if one is present. It is logged when the result
     * code is not -1 (Activity.RESULT_OK) or the response code is not 0, and the activity is
     * finished in every case.
     */
    @Override
    public final void onResult(final Object o) {
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) delegate;
        ActivityResult activityResult = (ActivityResult) o;
        proxyBillingActivityV2.getClass();
        Intent intent = activityResult.data;
        int responseCodeFromIntent = zzc.zzh(intent, "ProxyBillingActivityV2").responseCode;
        ResultReceiver resultReceiver = proxyBillingActivityV2.Q;
        if (resultReceiver != null) {
            resultReceiver.send(responseCodeFromIntent, intent == null ? null : intent.getExtras());
        }
        if (activityResult.resultCode != -1 || responseCodeFromIntent != 0) {
            String str = "ProxyBillingActivityV2";
            zzc.zzn(str, String.format("External offer dialog finished with resultCode: %s and billing's responseCode: %s", Integer.valueOf(activityResult.resultCode), Integer.valueOf(responseCodeFromIntent)));
        }
        proxyBillingActivityV2.finish();
    }

    /**
     * Forwards to the default callbacks only; delegate is not used.
     */
    @Override
    public final void onDiagnostic() {
        InstallCallbacks.DEFAULT.onDiagnostic();
    }

    /**
     * Returns false at once for the presenter's own root menu. Otherwise the cast requires a
     * SubMenuModel, and its item id is recorded as openSubMenuId before the callback is asked, so
     * the id is kept even when no callback exists and false is returned.
     */
    @Override
    public final boolean subMenuOpening(final MenuModel menuBuilder) {
        final ActionPresenter presenter = (ActionPresenter) delegate;
        if (menuBuilder == presenter.menu) {
            return false;
        }
        presenter.openSubMenuId = ((SubMenuModel) menuBuilder).item.id;
        final PresenterCallback callback = presenter.callback;
        return callback != null && callback.subMenuOpening(menuBuilder);
    }

    /**
     * Returns a new array on each call, naming the two features this listener reports;
     * array-buffer support matches payload kind 1 in onPostMessage.
     */
    @Override
    public final String[] getSupportedFeatures() {
        return new String[] { "WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER" };
    }

    @Override
    public final boolean menuItemSelected(final MenuModel menuBuilder, final MenuItem menuItem) {
        final Toolbar toolbar = (Toolbar) delegate;
        toolbar.getClass();
        return false;
    }

    /**
     * The default callbacks see the result before the receiver's result code is set.
     */
    @Override
    public final void onInstallResult(int resultCode, Object data) {
        InstallCallbacks.DEFAULT.onInstallResult(resultCode, data);
        ((BroadcastReceiver) delegate).setResultCode(resultCode);
    }

    /**
     * Refreshes every provider's menu unless the overflow menu is showing; a null presenter counts
     * as not showing. Iterating the CopyOnWriteArrayList works on a snapshot, so providers added
     * or removed during a refresh do not disturb the loop.
     */
    @Override
    public final void menuModeChanged(final MenuModel menuBuilder) {
        final ActionPresenter presenter = ((ToolbarMenus) delegate).menuView.presenter;
        if (presenter == null || !presenter.isOverflowShowing()) {
            final CopyOnWriteArrayList<MenuProviderEntry> providers = ((ToolbarMenus) delegate).menuHost.providers;
            for (MenuProviderEntry entry : providers) {
                entry.owner.refreshMenu();
            }
        }
        ((ToolbarMenus) delegate).getClass();
    }

    /**
     * Starts with a name, so the writer must be inside an object. Bodies under 10000 bytes go
     * inline; at 10000 or more only an MD5 digest of the text is written, and nothing at all if
     * the digest is null. For example, 9999 bytes give body and 10000 give bodydigest; bodylength
     * is always written and holds the byte count.
     */
    @Override
    public final void writeTo(final JsonWriter jsonWriter) throws IOException {
        final Object settings = JsonSettings.DEFAULT;
        jsonWriter.name("params").beginObject();

        final byte[] bytes = (byte[]) delegate;
        final int length = bytes.length;
        final String text = ByteStrings.toText(bytes);
        if (length < 10000) {
            jsonWriter.name("body").value(text);
        }
        else {
            final String digest = Hashing.digest(text, "MD5");
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest);
            }
        }
        jsonWriter.name("bodylength").value(length);
        jsonWriter.endObject();
    }

    /**
     * Role where delegate is a ContentResolver: each call yields a new LocalUriFetcher for the
     * given uri.
     */
    @Override
    public final com.bumptech.glide.load.data.DataFetcher buildFetcher(final Uri uri) {
        return new com.bumptech.glide.load.data.LocalUriFetcher((ContentResolver) delegate, uri, 1);
    }

    /**
     * Reads the weight straight from the FontEntry; delegate is not used.
     */
    @Override
    public final int weightOf(final Object font) {
        return ((FontEntry) font).weight;
    }

    /**
     * For example, CompatDelegate(assetManager, 19) yields an AssetLoader. Code 21 needs Resources
     * in delegate and a Uri-to-AssetFileDescriptor loader from imageResource; the other codes pass
     * this, which implements the fetcher factories.
     */
    @Override
    public final ModelLoader build(final ImageResource imageResource) {
        return switch (this.type) {
            case 21 -> new ResourceLoader((Resources) delegate, imageResource.loaderFor(Uri.class, AssetFileDescriptor.class));
            case 19 -> new AssetLoader((AssetManager) delegate, this);
            default -> new ContentUriLoader(this);
        };
    }

    @Override
    public final void teardown() {
    }

    /**
     * Wraps each incoming port, then picks the payload. With MESSAGE_PAYLOAD support, kind 0 is
     * read as a string, kind 1 as an array buffer, and any other kind leaves message null so the
     * listener is not called; without that support the data string is used.
     */
    @Override
    public final void onPostMessage(final WebView webView, final InvocationHandler messageHandler, final Uri sourceOrigin, final boolean isMainFrame, final InvocationHandler replyProxyHandler) {
        final WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) BoundaryUtil.castTo(WebMessageBoundaryInterface.class, messageHandler);
        final InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        final PortHandle[] array = new PortHandle[ports.length];
        for (int i = 0; i < ports.length; ++i) {
            array[i] = new PortHandle(ports[i]);
        }
        MessageData message;
        if (WebFeatures.MESSAGE_PAYLOAD.isSupported()) {
            final WebMessagePayloadBoundaryInterface payload = (WebMessagePayloadBoundaryInterface) BoundaryUtil.castTo(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            // This local shadows the field type: it holds the payload kind, not the role code.
            final int type = payload.getType();
            if (type != 0) {
                if (type != 1) {
                    message = null;
                } else {
                    message = new MessageData(payload.getAsArrayBuffer());
                }
            }
            else {
                message = new MessageData(payload.getAsString());
            }
        }
        else {
            message = new MessageData(webMessageBoundaryInterface.getData());
        }
        if (message != null) {
            final IsomorphicObjectBoundaryInterface replyProxy = (JsReplyProxyBoundaryInterface) BoundaryUtil.castTo(JsReplyProxyBoundaryInterface.class, replyProxyHandler);
            // getOrCreatePeer reuses the proxy's existing peer if there is one, and otherwise
            // builds one through ReplyProxyFactory.
            final ReplyProxy peer = (ReplyProxy) replyProxy.getOrCreatePeer(new ReplyProxyFactory(replyProxy, 0));
            ((MessageListener) delegate).onPostMessage(webView, message, sourceOrigin, isMainFrame, peer);
        }
    }

    /**
     * Casts the result handler, throws NullPointerException if that gives null, and passes it to
     * the StartUpListener wrapped together with this in p_2.
     */
    @Override
    public final void onSuccess(final InvocationHandler invocationHandler) {
        final WebViewStartUpResultBoundaryInterface webViewStartUpResultBoundaryInterface = (WebViewStartUpResultBoundaryInterface) BoundaryUtil.castTo(WebViewStartUpResultBoundaryInterface.class, invocationHandler);
        Objects.requireNonNull(webViewStartUpResultBoundaryInterface);
        ((StartUpListener) delegate).onSuccess(new p_2(this, webViewStartUpResultBoundaryInterface));
    }

    @Override
    public final void onDataChange(final DataSnapshot snapshot) {
        final CountryActivity countryActivity = (CountryActivity) delegate;
        // A missing child value counts as empty.
        final Object anthemValue = snapshot.child(countryActivity.countryKey).getValue();
        // Each snapshot overwrites fetchedValue. A non-empty value, such as a stored 42 read back
        // as "42", dismisses the loading dialog and shows the anthem button; an empty one shows a
        // short toast and leaves the dialog open.
        countryActivity.fetchedValue = anthemValue == null ? "" : anthemValue.toString();
        if (!((CountryActivity) delegate).fetchedValue.equals("")) {
            ((CountryActivity) delegate).loadingDialog.dismiss();
            ((CountryActivity) delegate).anthemButton.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText((CountryActivity) delegate, "check connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A cancelled read leaves the loading dialog as it is.
     */
    @Override
    public final void onCancelled(final DatabaseError error) {
    }

    /**
     * Ignores delegate; each call creates a new AssetFetcher for the given manager and path.
     */
    @Override
    public final com.bumptech.glide.load.data.AssetFetcher buildFetcher(final AssetManager assetManager, final String path) {
        return new com.bumptech.glide.load.data.AssetFetcher(assetManager, path, 0);
    }

    /**
     * The font must be a FontEntry; delegate is not used.
     */
    @Override
    public final boolean isItalic(final Object font) {
        return ((FontEntry) font).italic;
    }

    /**
     * Clears the parser's data and header so a pooled parser keeps no old input, then queues it.
     * Delegate must be the ArrayDeque from role 23, which grows as needed, and the method is
     * synchronized on this instance so concurrent calls do not interleave on the queue.
     */
    public final synchronized void recycle(HeaderParser parser) {
        parser.data = null;
        parser.header = null;
        ((Queue) delegate).offer(parser);
    }
}
