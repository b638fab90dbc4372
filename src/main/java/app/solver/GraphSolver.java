/*
 * Holds the four collaborators its nested interfaces define: NodeSource reads roots by key, Cache
 * fills and applies context, Writer writes records and roots within a session and reports
 * WriteResults, and ResultStore saves entries under an id. The solver itself only keeps these
 * references.
 */
package app.solver;

import app.model.NodeValue;
import app.result.ItemSummary;
import app.result.ResultRecord;
import app.result.SolutionItem;
import app.session.Session;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Reads roots, puts them in context, writes changes and keeps the results.
 */
public final class GraphSolver {
    public final NodeSource nodeSource;
    public final Cache cache;
    public final Writer writer;
    public final ResultStore resultStore;

    public GraphSolver(NodeSource nodeSource, Cache cache, Writer writer, ResultStore resultStore) {
        this.nodeSource = nodeSource;
        this.cache = cache;
        this.writer = writer;
        this.resultStore = resultStore;
    }

    public interface NodeSource {
        Map<Object, Object> getAll(Set<?> keys);
    }

    public interface Cache {
        void fillContext(Map<?, ?> context, Set<?> keys);

        /**
         * Takes resolved nodes plus their context and returns the contextualized map; extra is a
         * set the caller supplies.
         */
        Map<Object, Object> contextualize(Map<?, ?> resolved, Map<?, ?> context, Set<Object> extra);
    }

    public interface Writer {
        WriteResults write(Session session, List<ResultRecord> records, List<SolutionItem> roots);
    }

    public interface WriteResults {
        int getId();

        Set<?> keys();

        /**
         * Given a written node and the attributes its context gives it, returns that item's
         * summary.
         */
        ItemSummary resolve(NodeValue node, Object attributes);
    }

    public interface ResultStore {
        void save(int id, Map<?, ?> entries);
    }
}
