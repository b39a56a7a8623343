/*
 * Dagger module that binds the profile feature's network and service objects at application scope.
 * Both Retrofit interfaces come from the Retrofit instance named default_retrofit_client, and the
 * image upload service is built from one of them. That service is then injected into
 * ProfileService, which callers get only as IProfileService.
 */
package com.elleria.app

import com.elleria.app.api.IUploadImageApi
import com.elleria.app.api.IUserProfileApi
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.appcomponent.interfaces.IProfileService
import com.elleria.appscopes.ApplicationScope
import com.elleria.http.ErrorMapper
import com.elleria.persistence.UserProfileRepository
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit
import retrofit2.create

@Module
abstract class UserProfileAppModule {

    @Module
    companion object {
        @Provides
        @ApplicationScope
        @JvmStatic
        fun provideUserProfileApi(@Named("default_retrofit_client") retrofit: Retrofit): IUserProfileApi {
            // The reified retrofit2 create extension infers the interface from the return type.
            return retrofit.create()
        }

        @Provides
        @ApplicationScope
        @JvmStatic
        fun provideUploadImageApi(@Named("default_retrofit_client") retrofit: Retrofit): IUploadImageApi {
            return retrofit.create()
        }

        @Provides
        @ApplicationScope
        @JvmStatic
        fun provideUploadImageService(uploadImageApi: IUploadImageApi,
                                      errorMapper: ErrorMapper): ImageUploadService {
            return ImageUploadService(uploadImageApi, errorMapper)
        }

        @Provides
        @ApplicationScope
        @JvmStatic
        fun provideProfileService(userProfileApi: IUserProfileApi,
                                  userProfileRepository: UserProfileRepository,
                                  imageUploadService: ImageUploadService,
                                  errorMapper: ErrorMapper,
                                  prefs: IPrefs): IProfileService {

            // Because this returns the interface type, this module binds only IProfileService, not
            // ProfileService.
            return ProfileService(userProfileApi,
                    userProfileRepository,
                    imageUploadService,
                    errorMapper,
                    prefs)
        }
    }
}
