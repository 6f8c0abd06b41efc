/*
 * Collects the four properties of a ProcessInfo and builds it only once all of them are set. The
 * three primitives are tracked in initBits because they have no null state.
 */
package unnamed;

public final class ProcessInfoBuilder {
    public String processName;
    public int pid;
    public int importance;
    public boolean defaultProcess;
    // Bit 0: pid set, bit 1: importance set, bit 2: defaultProcess set.
    public byte initBits;

    public final ProcessInfo build() {
        // 7 means all three primitive bits are set. Otherwise every unset property is named in the
        // failure: for example, initBits 5 with a name set reports " importance".
        if (initBits == 7) {
            String str = processName;
            if (str != null) {
                return new ProcessInfo(str, pid, importance, defaultProcess);
            }
        }
        StringBuilder sb = new StringBuilder();
        if (processName == null) sb.append(" processName");
        if ((initBits & 1) == 0) sb.append(" pid");
        if ((initBits & 2) == 0) sb.append(" importance");
        if ((initBits & 4) == 0) sb.append(" defaultProcess");
        Logger2.failState(StringHelper.concatBuilder("Missing required properties:", sb));
        return null;
    }
}
