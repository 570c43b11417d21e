/*
 * Holds shared Collector instances that gather stream elements into Guava immutable lists, sets
 * and range sets through their builders. Each collector makes a fresh builder per container and
 * adds elements to it. When a parallel stream joins partial results, the builders are merged, and
 * build is called once at the end to produce the immutable result.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Range;

import java.util.stream.Collector;

@GwtCompatible
public final class ImmutableCollectors {

    /**
     * The combiner is the ListBuilderCombiner singleton rather than a method reference; it only
     * runs when a parallel stream merges partial builders.
     */
    public static final Collector<Object, ?, ImmutableList<Object>> IMMUTABLE_LIST_COLLECTOR
            = Collector.of(
            ImmutableList::builder,
            ImmutableList.Builder::add,
            ListBuilderCombiner.INSTANCE,
            ImmutableList.Builder::build);
    /**
     * ImmutableSet.Builder ignores duplicate elements and keeps first-insertion order, so a
     * duplicate later in the stream leaves the result unchanged.
     */
    public static final Collector<Object, ?, ImmutableSet<Object>> IMMUTABLE_SET_COLLECTOR
            = Collector.of(
            ImmutableSet::builder,
            ImmutableSet.Builder::add,
            ImmutableSet.Builder::combine,
            ImmutableSet.Builder::build);
    /**
     * Excluded from GWT builds; both accumulation and merging go through separate singleton
     * objects, and the ranges are typed with raw Comparable.
     */
    @GwtIncompatible
    public static final Collector<Range<Comparable>, ?, ImmutableRangeSet<Comparable>>
            IMMUTABLE_RANGE_SET_COLLECTOR =
            Collector.of(
                    ImmutableRangeSet::builder,
                    RangeSetBuilderAccumulator.INSTANCE,
                    RangeSetBuilderCombiner.INSTANCE,
                    ImmutableRangeSet.Builder::build);

}
