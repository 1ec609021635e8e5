package cloudstub

import config.ServerConfig
import java.nio.file.Files

/** One cloud stand-in for the whole test sandbox: the app reads its address once. */
object TestCloud {
    val cloud: CloudStubServer by lazy {
        CloudStubServer.start(Files.createTempDirectory("nas").toFile()).also {
            it.pointAppHere()
            ServerConfig.AppConstants.baseUrl = it.baseUrl() // in case ServerConfig was read before
        }
    }
}
