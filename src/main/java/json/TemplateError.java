/*
 * Six constants with no fields or methods; ordinal() follows this declared order.
 */
package json;

public enum TemplateError {
    MISSING_TEMPLATE,
    MISSING_VALUE,
    MISSING_VARIABLE,
    TYPE_MISMATCH,
    INVALID_VALUE,
    DEPENDENCY_FAILED,
}
