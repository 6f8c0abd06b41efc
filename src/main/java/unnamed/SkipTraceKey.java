package unnamed;

import java.util.Set;
import java.util.UUID;

import androidx.collection.SimpleArrayMap;
import com.google.common.base.Preconditions;

public final class SkipTraceKey extends yi4 {
	public static final SkipTraceKey SKIP_TRACE;
	public final mj4 scope;

	static {
		// A fresh random UUID is drawn per class load, so SKIP_TRACE differs between processes.
		UUID randomUUID = UUID.randomUUID();
		SKIP_TRACE = new SkipTraceKey("<skip trace>", randomUUID, yi4.a(randomUUID), lj4.e, pj4.NONE);
	}

	public SkipTraceKey(String clsName, UUID uid, String name, mj4 scope, pj4 flags) {
		super(clsName, uid, name, flags);
		Preconditions.checkArgument(scope.c);
		this.scope = scope;
	}

	@Override
	public final mj4 f() {
		// i() always returns lj4.e here, so f() returns scope unchanged.
		mj4 resolved = this.i();
		mj4 scoped = this.scope;
		mj4 root = lj4.e;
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
			return (mj4) set.iterator().next();
		} else {
			int i = 0;
			for (mj4 ext : (Set<mj4>) set) {
				do {
					i += ext.b.size();
					ext = ext.a;
				} while (ext != null);
			}
			if (i == 0) {
				return lj4.e;
			} else {
				SimpleArrayMap merged = new SimpleArrayMap(i);
				for (mj4 ext : (Set<mj4>) set) {
					do {
						int n = 0;
						while (true) {
							SimpleArrayMap bindings = ext.b;
							if (n >= bindings.size()) {
								break;
							}
							// A key bound twice across the chains fails here instead of being
							// silently overwritten.
							Preconditions.checkState(merged.put((kj4) bindings.keyAt(n), bindings.valueAt(n)) == null, "Duplicate bindings: %s", bindings.keyAt(n));
							++n;
						}
						ext = ext.a;
					} while (ext != null);
				}
				return new lj4(null, merged).a();
			}
		}
	}

	@Override
	public final mj4 i() {
		return lj4.e;
	}
}
