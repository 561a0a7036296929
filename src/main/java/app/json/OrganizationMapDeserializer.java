/*
 * Gson deserializer that turns a JSON object into an OrganizationMap, using each member name as a
 * key and parsing each member value as an Organization with a fresh default Gson.
 */
package app.json;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.garrizo.base.model.organization.Organization;
import com.garrizo.base.model.organization.OrganizationMap;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class OrganizationMapDeserializer implements JsonDeserializer<OrganizationMap> {
    @Override
    public OrganizationMap deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        OrganizationMap organizationMap = new OrganizationMap();
        try {
            HashMap<String,Organization> map = parseOrganizations(json.getAsJsonObject());
            // An empty or absent result leaves the OrganizationMap without a map set.
            if (map != null && !map.isEmpty()) {
                organizationMap.setMap(map);
            }
        } catch (JsonSyntaxException e) {
            // A syntax error in any member discards everything parsed so far and yields null.
            return null;
        }
        return organizationMap;
    }

    public final HashMap<String,Organization> parseOrganizations(JsonObject object) throws JsonSyntaxException {
        if (object == null) {
            return null;
        }
        Gson gson = new Gson();
        HashMap<String,Organization> map = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()){
            // A later entry with an equal key overwrites the earlier one; adapters registered on
            // the caller's Gson are not used for these values.
            map.put(entry.getKey(),gson.fromJson(entry.getValue(),Organization.class));
        }
        return map;
    }
}
