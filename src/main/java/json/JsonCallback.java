package json;

import callback.Callback;

/**
 * A {@link Callback} for {@link JsonConvertible} values.
 */
public interface JsonCallback<T extends JsonConvertible> extends Callback<T> {}
