package app.creator

/** A panel that edits text stickers; another sticker kind gets its own panel instead. */
interface ViewReadyListener

/** A panel that edits bitmap stickers. */
interface ViewReadyListener2

/** A panel that edits hand-drawn stickers. */
interface ViewModelOwner

/** A panel that edits text-template stickers. */
interface BaseDialogButtonsBinding
