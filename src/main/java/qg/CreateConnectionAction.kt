/*
 * Creates a connection through the API, then builds a connection model from three fields of the
 * reply and wraps it as a result.
 */
package qg

import com.elleria.app.lanvelia.data.model.CreateConnectionModel
import com.elleria.app.lanvelia.data.remote.model.CreateConnectionRequestDTO
import com.elleria.app.lanvelia.data.remote.repo.SmartLocksRepositoryImpl

internal class CreateConnectionAction(
    private val connection_type: String,
    private val connection_type_str: String,
    private val system_managed_redirect_uri: String,
    private val connectionId: Long?,
    private val repository: SmartLocksRepositoryImpl
) {
    suspend operator fun invoke() = run {
        val response = repository.api.createConnection(
            CreateConnectionRequestDTO(
                connection_type,
                connection_type_str,
                system_managed_redirect_uri,
                connectionId
            )
        )
        // The repository is brought into scope only for the conversion, so toResultModel resolves
        // through it.
        with(repository) {
            CreateConnectionModel(
                response.data.connection_id_str,
                response.data.type,
                response.data.redirect_uri
            ).toResultModel()
        }
    }
}
