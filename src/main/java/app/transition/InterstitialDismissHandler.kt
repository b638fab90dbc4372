/*
 * One object implements five callback interfaces over four untyped constructor fields, and each
 * callback casts those fields to the types it needs. An instance therefore works only for the
 * callback whose types match what it was built with; a mismatch fails with ClassCastException. The
 * callbacks cover finishing a cancelled view animation, running a raw paging query, showing a
 * loaded native ad, and routing user results so that the first completes a task and later ones are
 * deferred. The last is a solve step that applies edge transforms to resolved nodes, writes the
 * changes and stores the solution.
 */
package app.transition

import android.database.sqlite.SQLiteDatabase
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.concurrency.ResultListener
import app.concurrency.ResultSink
import app.async.TaskRunner
import app.functions.CursorMapper
import app.mapping.RowMapper
import app.model.NodeBuilder
import app.model.NodeKey
import app.model.NodeValue
import app.model.ResolvedNode
import app.paging.PageResult
import app.remote.ResponseHandler
import app.result.Edge
import app.result.Flag
import app.result.ItemSummary
import app.result.ResultRecord
import app.result.SolutionItem
import app.session.Session
import grpc.util.ListUtils
import app.signal.AnimationCancelListener
import app.solver.GraphSolver
import app.solver.Solution
import app.solver.SolverEntry
import app.storage.QueryFunction
import app.storage.Repository
import app.support.AnimationInfoHolder
import app.support.DeferredCall
import app.user.UserResult
import com.draderen.gps.map.location.routefinder.satelliteview.MainActivity
import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.tasks.TaskCompletionSource
import com.mapbox.android.telemetry.ParcelWriter
import java.util.concurrent.atomic.AtomicBoolean

class InterstitialDismissHandler(
    val target: Any,
    val state: Any,
    val extra: Any,
    val payload: Any
) : AnimationCancelListener, NativeAd.OnNativeAdLoadedListener, QueryFunction, ResultListener, ResultSink {

    override fun cancelAnimation() {
        val container = target as View
        val transitionEffect = state as ContainerHolder
        val animationInfo: AnimationInfoHolder = extra as AnimationInfo
        val operation = payload as Operation

        // The order is: clear the view's animation, end the pending view transition on the
        // holder's container, then mark the animation info complete.
        container.clearAnimation()
        transitionEffect.container.endViewTransition(container)
        animationInfo.complete()
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, "Animation from operation $operation has been cancelled.")
        }
    }

    override fun apply(cursor: Any): PageResult {
        val repository = target as Repository
        val query = state as String
        val args = extra as Map<String, Any>
        val factory = payload as RowMapper
        val database = cursor as SQLiteDatabase

        // The query runs with an empty argument array, so its text is used as-is with nothing
        // bound.
        val pagingCursor = database.rawQuery(query, arrayOfNulls(0))

        // The cursor and a CursorMapper built from the repository, the argument map and the row
        // mapper go to Repository.withCursor, and its result is cast to PageResult.
        return Repository.withCursor(
            pagingCursor,
            CursorMapper(
                repository,
                args,
                factory,
                5
            )
        ) as PageResult
    }

    override fun onNativeAdLoaded(adLoaded: NativeAd) {
        val activity = target as MainActivity
        val progressBar = state as TextView
        val adsTemplateParent = extra as FrameLayout
        val yesButton = payload as TextView

        // The progress view is hidden and the ad container shown before the container is filled.
        progressBar.visibility = View.GONE
        adsTemplateParent.visibility = View.VISIBLE
        val adUnifiedView =
            activity.layoutInflater.inflate(R.layout.ad_unified_small, null) as NativeAdView
        ListUtils.bindNativeAd(adLoaded, adUnifiedView)
        // Clearing first leaves the new ad view as the container's only child, even if this
        // callback runs more than once.
        adsTemplateParent.removeAllViews()
        adsTemplateParent.addView(adUnifiedView)
        // The yes button gets its label and becomes enabled and clickable at this point, once the
        // ad is in place.
        yesButton.text = activity.getString(R.string.yes)
        yesButton.isEnabled = true
        yesButton.isClickable = true
    }

    override fun onResult(result: Any) {
        val networkCallback = target as ResponseHandler
        val wasInFirst = state as AtomicBoolean
        val firstTask = extra as TaskCompletionSource<Any?>
        val elapsedResult = payload as TaskRunner
        val userResult = result as UserResult

        // compareAndSet lets only the first result to arrive complete firstTask, even under
        // concurrent calls; each later result takes the else branch. checkState then requires that
        // the task was not already completed some other way.
        if (wasInFirst.compareAndSet(false, true)) {
            ParcelWriter.checkState(
                !firstTask.task.isComplete,
                FIRST_USER_TASK_FULFILLED_ERROR
            )
            firstTask.setResult(userResult)
        } else {
            // Results after the first are handed to the task runner, wrapped together with the
            // response handler, instead of touching the task.
            elapsedResult.execute(DeferredCall(24, networkCallback, userResult))
        }
    }

    override fun get(): Any {
        val solver = target as GraphSolver
        val rootKeys = state as Set<NodeKey>
        val rawRoots = extra as List<SolutionItem>
        val executionContext = payload as Session

        // Keys whose resolved value is not present are recorded here so that their summaries can
        // be dropped after the write.
        val rawRootResolution = solver.nodeSource.getAll(rootKeys)
        val rawRootKeys = HashSet<NodeKey>()
        for (entry in rawRootResolution.entries) {
            if (!(entry.value as NodeValue).isPresent()) rawRootKeys.add(entry.key as NodeKey)
        }
        val cache = solver.cache
        val cachedContext = HashMap<NodeKey, Any>()
        // The cache fills a context map for the resolved keys, and contextualize combines it with
        // the resolution. Both the root loop and the result loop look entries up in the resulting
        // map.
        cache.fillContext(cachedContext, rawRootResolution.keys)
        val contextualizedRoots = cache.contextualize(
            rawRootResolution,
            cachedContext,
            HashSet()
        )
        val updateItems = ArrayList<ResultRecord>()
        for (rawRoot in rawRoots) {
            val nodeRef = rawRoot.key
            val contextualizedRoot = (contextualizedRoots[nodeRef] as SolverEntry).node
            var updatedAttributes: NodeBuilder? = null

            // Each edge's transform is applied to the node's current value for that attribute. A
            // null result means no change, and the builder is only created on the first non-null
            // value.
            for (edge in rawRoot.edges as List<Edge>) {
                val attributeKey = edge.attribute
                val existingValue =
                    (contextualizedRoot as NodeValue).attributes.find(attributeKey)
                val updatedValue = edge.transform.applyTo(existingValue)
                if (updatedValue != null) {
                    if (updatedAttributes == null) updatedAttributes = NodeBuilder()
                    updatedAttributes.set(edge.attribute, updatedValue)
                }
            }
            // A root whose edges changed nothing contributes no record to the write.
            if (updatedAttributes == null) {
                continue
            }
            val subtree = updatedAttributes.build().freeze()
            val updatedSubtree = NodeBuilder.summaryOf(subtree)

            val context: Any? = null
            updateItems.add(
                ResultRecord(
                    nodeRef,
                    updatedAttributes,
                    updatedSubtree,
                    Flag(context, true)
                )
            )
        }

        // The write receives the records plus every raw root, and the keys of its result drive the
        // loop below.
        val results = solver.writer.write(executionContext, updateItems, rawRoots)

        val updatedSolverEntries = HashMap<NodeKey, SolutionItem>()
        for (key in results.keys() as HashSet<NodeKey>) {
            val node =
                (contextualizedRoots[key] as SolverEntry).node as NodeValue

            val rawResult = results.resolve(
                node,
                (contextualizedRoots[key] as SolverEntry).attributes
            )

            // Keys that were missing before the write get no summary
            val res: ItemSummary? =
                when {
                    // For example, a root whose value was absent before the write reaches
                    // SolutionItem.create with a null summary.
                    rawRootKeys.contains(key) -> {
                        null
                    }
                    else -> rawResult
                }

            // Only non-null items are kept, and a node that is still not present is afterwards
            // reset to ResolvedNode.DEFAULT.
            val solutionItem = SolutionItem.create(node, res)
            if (solutionItem != null) updatedSolverEntries[key] = solutionItem
            if (!node.isPresent()) {
                node.setState(ResolvedNode.DEFAULT)
            }
        }

        // The entries are saved under the write's id, and the returned Solution uses the same id
        // with the contextualized roots.
        solver.resultStore.save(results.id, updatedSolverEntries)
        return Solution.of(results.id, contextualizedRoots)
    }

    private companion object {
        const val TAG: String = "FragmentManager"
        const val FIRST_USER_TASK_FULFILLED_ERROR: String =
            "Already fulfilled first user task"
    }
}
