/*
 * A final subclass of BaseComponent that adds no members.
 */
package unnamed;

public final class ComponentStub extends BaseComponent {
}
