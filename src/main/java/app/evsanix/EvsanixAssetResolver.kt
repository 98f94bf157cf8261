package app.evsanix

class EvsanixAssetResolver : AssetResolver {

    // Maps evsanix-asset:// urls to files bundled under assets/evsanix
    override fun resolve(imageUrl: String): String {
        return if (imageUrl.startsWith("evsanix-asset")) {
            "file:///android_asset/evsanix/" + imageUrl.removePrefix("evsanix-asset://")
        } else {
            imageUrl
        }
    }

}
