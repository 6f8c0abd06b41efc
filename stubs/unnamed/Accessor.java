package unnamed;

/** Stand-in for Firebase's deferred component: the instance that arrives once its library loads. */
public interface Accessor {
}
