package unnamed;

import java.util.LinkedHashSet;

/**
 * The lazily read id sets of a ContentRepository, chosen by kind: 0 the ids of the learned words,
 * 1 the ids of the stories already read.
 */
public final class LazyInitializer implements ActionTask {
    public final ContentRepository repository;
    public final int kind;

    public LazyInitializer(ContentRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            return repository.getCharacterIds("Aprendido");
        }
        return new LinkedHashSet<Object>(repository.getColumnValues("StoriesRead", "story_id"));
    }
}
