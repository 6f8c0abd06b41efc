package com.google.android.datatransport.cct;

import unnamed.CreationContext;
import unnamed.DefaultBackend;
import unnamed.Event;
import unnamed.TransportBackend;

/**
 * Stand-in for the transport's CCT backend factory. Firebase sends nothing here: the backend it
 * makes keeps its creation context and uploads nothing.
 */
public final class CctBackendFactory {
    public TransportBackend create(CreationContext creationContext) {
        return new CctBackend(creationContext);
    }

    /** The backend of one creation context; no events leave the device. */
    public static final class CctBackend implements DefaultBackend {
        public final CreationContext creationContext;

        CctBackend(CreationContext creationContext) {
            this.creationContext = creationContext;
        }

        /** Nothing is uploaded, so no device metadata is added to the event. */
        @Override
        public Event decorate(Event event) {
            return event;
        }
    }
}
