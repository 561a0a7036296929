package app.json;

import c.f.b.e_2;
import c.f.b.i;
import c.f.b.j;
import c.f.b.k;
import c.f.b.m;

import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.garrizo.base.model.organization.Organization;
import com.garrizo.base.model.organization.OrganizationMap;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds an OrganizationMap keyed by the member names of the JSON object.
 */
public class OrganizationMapDeserializer implements j<OrganizationMap> {
    @Override
    public OrganizationMap a(final k json, final Type typeOfT, final i context) throws JsonParseException {
        OrganizationMap organizationMap = new OrganizationMap();
        try {
            HashMap<String,Organization> map = parseOrganizations(json.d());
            // A null or empty result leaves the new OrganizationMap without a map set.
            if (map != null && !map.isEmpty()) {
                organizationMap.setMap(map);
            }
        } catch (JsonSyntaxException e) {
            // One entry that fails to parse discards the whole result, so this gives null rather
            // than a partial map.
            return null;
        }
        return organizationMap;
    }

    public final HashMap<String,Organization> parseOrganizations(m object) throws JsonSyntaxException {
        if (object == null) {
            // Null input yields null, and the caller treats that like an empty map.
            return null;
        }
        e_2 gson = new e_2();
        HashMap<String,Organization> map = new HashMap<>();
        for (Map.Entry<String, k> entry : object.l()){
            map.put(entry.getKey(),gson.g(entry.getValue(),Organization.class));
        }
        return map;
    }
}
