package unnamed

import com.google.crypto.tink.KeyTemplate
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.Registry

/** The key templates that the Tink key managers registered so far, by name. */
object KeyTemplateRegistry {
    @JvmStatic
    val templates: Map<String, KeyTemplate>
        get() = Registry.keyTemplates().associateWith { KeyTemplates.get(it) }
}
