/*
 * Trace key whose extras come from a frozen SpanExtras scope set at construction. SKIP_TRACE is a
 * shared instance with a random UUID and the ROOT scope. f merges the scope with the result of
 * i(): it returns the other value when either one is ROOT, and otherwise joins every binding along
 * both parent chains into one frozen TraceContext.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

import com.google.common.base.Preconditions;

public final class SkipTraceKey extends yi4 {
	public static final SkipTraceKey SKIP_TRACE;
	public final SpanExtras scope;

	static {
		UUID randomUUID = UUID.randomUUID();
		SKIP_TRACE = new SkipTraceKey("<skip trace>", randomUUID, yi4.a(randomUUID), TraceContext.ROOT, pj4.NONE);
	}

	public SkipTraceKey(String clsName, UUID uid, String name, SpanExtras scope, pj4 flags) {
		super(clsName, uid, name, flags);
		// checkArgument throws IllegalArgumentException for an unfrozen scope, so every instance
		// keeps a frozen scope.
		Preconditions.checkArgument(scope.frozen);
		this.scope = scope;
	}

	@Override
	public final SpanExtras f() {
		// i() always returns TraceContext.ROOT here, so f() returns scope unchanged.
		SpanExtras resolved = this.i();
		SpanExtras scoped = this.scope;
		SpanExtras root = TraceContext.ROOT;
		if (scoped == root) {
			return resolved;
		}
		if (resolved == root) {
			return scoped;
		}
		Set set = ImmutableSet.fromArray(2, scoped, resolved);
		if (set.isEmpty()) {
			return root;
		} else if (set.size() == 1) {
			return (SpanExtras) set.iterator().next();
		} else {
			// The total binding count over each context and its parents sizes the merged map.
			// Example: parentless contexts with 2 and 3 bindings give a capacity of 5, while a
			// count of 0 returns ROOT.
			int i = 0;
			for (SpanExtras ext : (Set<SpanExtras>) set) {
				do {
					i += ext.extras.size;
					ext = ext.parent;
				} while (ext != null);
			}
			if (i == 0) {
				return TraceContext.ROOT;
			} else {
				ArrayMapBase merged = new ArrayMapBase(i);
				for (SpanExtras ext : (Set<SpanExtras>) set) {
					do {
						int n = 0;
						while (true) {
							ArrayMapBase bindings = ext.extras;
							if (n >= bindings.size) {
								break;
							}
							// A key found twice makes checkState throw IllegalStateException
							// naming that key, so overlapping chains fail instead of overwriting a
							// binding.
							Preconditions.checkState(merged.put((RootKey) bindings.keyAt(n), bindings.valueAt(n)) == null, "Duplicate bindings: %s", bindings.keyAt(n));
							++n;
						}
						ext = ext.parent;
					} while (ext != null);
				}
				return new TraceContext(null, merged).freeze();
			}
		}
	}

	@Override
	public final SpanExtras i() {
		return TraceContext.ROOT;
	}
}
