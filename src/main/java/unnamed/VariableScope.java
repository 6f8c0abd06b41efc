/*
 * Gives script objects a variable store and a shared way to call named functions on them.
 * invokeFunction first calls a stored ScriptFunction of that name, so stored variables take
 * precedence over the built-in hasOwnProperty. Other unknown names or non-function values are
 * logged and yield null.
 */
package unnamed;

import java.util.ArrayList;

public interface VariableScope {
    public static ScriptValue invokeFunction(VariableScope scope, CallNode node, ExecutionContext context, ArrayList args) {
        String name = node.name;
        if (scope.hasVariable(name)) {
            ScriptValue variable = scope.getVariable(name);
            if (variable instanceof ScriptFunction) {
                return ((ScriptFunction) variable).call(context, args);
            }
            Logger.log(StringHelper.concat(name, " is not a function"));
            return null;
        } else if ("hasOwnProperty".equals(name)) {
            ArgumentChecker.checkArgumentCount(1, "hasOwnProperty", args);
            ScriptValue property = (ScriptValue) args.get(0);
            if (scope.hasVariable(((ScriptObject) context.target).getProperty(context, property).asString())) {
                return ScriptValue.TRUE;
            }
            return ScriptValue.FALSE;
        } else {
            Logger.log(Strings.concat("Object has no function ", name));
            return null;
        }
    }

    public abstract ScriptValue getVariable(String str);

    public abstract boolean hasVariable(String str);

    public abstract void setVariable(String str, ScriptValue scriptValue);
}
