package com.belnetro.stt.sanaapp.InfrastructureLayer.Network;

public interface HttpConnectionCallback {
    public abstract void errorOnResponseData(boolean isError);

    public abstract void successResponse(String response);
}
