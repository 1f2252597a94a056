package app.dispatch;

import com.huawei.hms.navi.navisdk.mb_2;
import com.huawei.hms.navi.navisdk.n0;
import com.huawei.hms.navi.navisdk.na_2;
import com.huawei.hms.navi.navisdk.qa_2;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

/**
 * Consumer that passes the five captured arrays and set, together with each na_2 item, to n0.a in
 * one call.
 */
public final class NaviLinkConsumer implements Consumer {
    public final int[] ints;

    public final Set set;

    public final mb_2[] nodes;

    public final qa_2[] edges;

    public final int[] indices;

    /**
     * The arrays and the set are stored as given, not copied, so what n0.a does to them is seen by
     * the caller.
     */
    public NaviLinkConsumer(int[] ints, HashSet set, mb_2[] nodes, qa_2[] edges, int[] indices) {
        this.ints = ints;
        this.set = set;
        this.nodes = nodes;
        this.edges = edges;
        this.indices = indices;
    }

    @Override
    public final void accept(Object o) {
        n0.a(ints, set, nodes, edges, indices, (na_2) o);
    }
}
