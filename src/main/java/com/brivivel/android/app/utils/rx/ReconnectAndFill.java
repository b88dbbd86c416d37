/*
 * Used in flatMap after an account has been disconnected. Each item from that step is replaced by
 * the observable that Utils.profileConnectAndFill returns. The person, the network, the api and
 * the mapper are fixed at construction and handed to that call unchanged.
 */
package com.brivivel.android.app.utils.rx;

import com.androidsocialnetworks.lib.SocialNetwork;
import com.androidsocialnetworks.lib.SocialPerson;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import rx.Observable;
import rx.functions.Func1;

/**
 * Once the old account is disconnected, connects the person's account of the network instead.
 */
public class ReconnectAndFill implements Func1<JsonNode, Observable<JsonNode>> {

    public final SocialPerson socialPerson;
    public final SocialNetwork socialNetwork;
    public final RpcApi rpcApi;
    public final ObjectMapper objectMapper;

    public ReconnectAndFill(SocialPerson socialPerson, SocialNetwork socialNetwork, RpcApi rpcApi,
                            ObjectMapper objectMapper) {
        this.socialPerson = socialPerson;
        this.socialNetwork = socialNetwork;
        this.rpcApi = rpcApi;
        this.objectMapper = objectMapper;
    }

    @Override
    public Observable<JsonNode> call(JsonNode disconnected) {
        // The disconnect result is ignored. It only triggers the call, which runs again for each
        // item the earlier step emits.
        return Utils.profileConnectAndFill(socialPerson, socialNetwork, rpcApi, objectMapper);
    }
}
