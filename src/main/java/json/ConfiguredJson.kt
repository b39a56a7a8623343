/*
 * Subclasses Json so one can be built from any configuration and serializers module, adding no
 * behaviour.
 */
package json

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.modules.SerializersModule

public class ConfiguredJson(configuration: JsonConfiguration, module: SerializersModule) :
    Json(configuration, module) {
}
