package json;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implemented by a class that can be serialized to a JSONObject.
 */
public interface JsonConvertible {

    /**
     * @return Serialized JSONObject containing properties of the class.
     *
     * @throws JSONException if the serialization fails
     */
    JSONObject toJson() throws JSONException;
}
