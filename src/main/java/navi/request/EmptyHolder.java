/*
 * An empty final class with no fields, constructor logic or methods.
 */
package navi.request;

public final class EmptyHolder {
}
