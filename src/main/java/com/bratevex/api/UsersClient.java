/*
 * Retrofit endpoints for creating a user, logging on, reading the logged-in user and share images,
 * password reset, avatar and profile updates. getTempUserToken posts with no body and returns a
 * TempUserToken. A TempUserLogin is logged on through its own overload of login on a separate
 * /tempusers path. As with every Retrofit Call, nothing is sent until it is executed or enqueued.
 */
package com.bratevex.api;

import com.bratevex.models.room.model.common.SimpleResponse;
import com.bratevex.models.room.model.users.AvatarDetails;
import com.bratevex.model.users.Create;
import com.bratevex.model.users.CreateResponse;
import com.bratevex.models.room.model.users.LoggedInUser;
import com.bratevex.model.users.Login;
import com.bratevex.model.users.LoginResponse;
import com.bratevex.models.room.model.users.PersonId;
import com.bratevex.models.room.model.users.PersonResponse;
import com.bratevex.models.room.model.users.ShareTheLoveImages;
import com.bratevex.models.room.model.users.TempUserLogin;
import com.bratevex.models.room.model.users.TempUserToken;
import com.bratevex.models.room.model.users.User;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface UsersClient {
    @POST("/api/appactivated")
    Call<SimpleResponse> appActiviated(@Body PersonId personId);

    @POST("/welcome/createuser")
    Call<CreateResponse> createUser(@Body Create create);

    /**
     * The two login overloads share a name and a LoginResponse result. Java picks one from the
     * static type of the body, which decides between /account/logon and /tempusers/logon.
     */
    @POST("/account/logon")
    Call<LoginResponse> login(@Body Login login);

    @POST("/tempusers/logon")
    Call<LoginResponse> login(@Body TempUserLogin tempUserLogin);

    @GET("/user/loggedin")
    Call<LoggedInUser> getLoggedInUser();

    @GET("/user/shareTheLoveImages")
    Call<ShareTheLoveImages> getShareTheLoveImages();

    @POST("/tempusers")
    Call<TempUserToken> getTempUserToken();

    /**
     * resetPassword and update both post a User body, but to different paths and with different
     * response types.
     */
    @POST("/account/passwordreset")
    Call<SimpleResponse> resetPassword(@Body User user);

    @POST("/user/setavatar")
    Call<SimpleResponse> setAvatar(@Body AvatarDetails avatarDetails);

    @POST("/user/updateperson")
    Call<PersonResponse> update(@Body User user);
}
