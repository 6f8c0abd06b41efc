/*
 * A placeholder log site for an unknown caller, with fixed class and method text, line number zero
 * and no file name.
 */
package unnamed;

public final class UnknownStackFrame extends LogSite {

    @Override
    public final String getClassName() {
        return "<unknown class>";
    }

    @Override
    public final String getMethodName() {
        return "<unknown method>";
    }

    @Override
    public final int getLineNumber() {
        return 0;
    }

    @Override
    public final String getFileName() {
        return null;
    }
}
