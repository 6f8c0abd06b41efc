package unnamed

/** Hands the loader a load step runs. */
class LoaderSource(@JvmField val source: DefaultLoader)
